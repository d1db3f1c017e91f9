/*
 * Builds an editing screen where stickers and a styled text input are laid over a loaded photo,
 * and renders the combined layout to a bitmap for saving. onCreate wires the views, starts an
 * interstitial ad request, and either shows a bitmap already held in EditorApp or starts a
 * LoadImageTask; onWindowFocusChanged then sizes the sticker container to match the displayed
 * image. EditorListener callbacks from the sticker grid, colour swatches, font list and colour
 * pickers change either the selected overlay image or the dialog's text input. The static
 * stickerContainer is shared with the static helpers, so hideStickerControls works only after
 * onCreate has assigned it.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Act_Tattoo extends Activity implements View.OnClickListener, EditorListener{
	StickerView stickerView;
	String path;
	int index=1;
	private GridView stickerGrid;
	private StickerAdapter stickerAdapter;
	private View stickerInclude;
	private SeekBar alphaSeekBar,  textSizeSeekBar;
	private Dialog stickerDialog;
	private NativeExpressAdView nativeAd;
	ItemAdapter itemAdapter;
	FontGridAdapter fontGridAdapter;
	LinearLayout seekBarLayout,textLinear;
	ImageView dummyImage;
	GridView textGrid1,textGrid2,textGrid3;
	String[] fontPaths={"fonts/fontstar1.ttf","fonts/fontstar2.ttf","fonts/fontstar3.TTF","fonts/fontstar4.ttf","fonts/fontstar5.ttf","fonts/fontstar6.ttf","fonts/fontstar7.ttf","fonts/fontstar8.ttf","fonts/fontstar9.TTF","fonts/fontstar10.ttf","fonts/fontstar11.ttf","fonts/fontstar12.ttf","fonts/fontstar13.ttf","fonts/fontstar14.TTF","fonts/fontstar15.ttf","fonts/fontstar16.ttf","fonts/fontstar17.ttf","fonts/fontstar18.TTF","fonts/fontstar19.ttf","fonts/fontstar20.TTF"};
	private Point screenSize;
	Bitmap bitmap;
	Double scale;
	private int imageWidth, imageHeight;
	private RelativeLayout mainLayout;
	ImageView selectedImage;
	/**
	 * Static and assigned in onCreate. It holds every StickerView added by onStickerSelected, and
	 * the static helpers read it, so it always refers to the container of the most recently
	 * created activity.
	 */
	static RelativeLayout stickerContainer;
	private int type;
	Adapter_ImgView imageView;
	ColorGridAdapter colorGridAdapter;
	ImageView keyboardButton,fontButton,textColorButton,bgColorButton,alignButton,doneButton;
	Dialog textDialog;
	Adapter_EditText textInput;
	private InterstitialAd interstitialAd;
	/**
	 * Renders a view into a new ARGB_8888 bitmap. A view that has not been measured (height zero
	 * or less) is measured with unspecified specs and laid out at the origin, so it draws at its
	 * natural size. Otherwise its current size and position are reused. A view whose width or
	 * height is still zero makes createBitmap throw.
	 */
	public static Bitmap captureView(View v) {
		Bitmap bitmap;
		if(v.getMeasuredHeight() <= 0) {
			int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			v.measure(unspecified, unspecified);
			bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);
		} else {
			bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c);
		}
		return bitmap;
	}
	/**
	 * Calls hideControls on each StickerView child and skips any other child type. onClick calls
	 * this before saving, before opening the sticker dialog and before opening the text dialog.
	 */
	public static void hideStickerControls(){
		for(int i=0;i<stickerContainer.getChildCount();i++){
			if(stickerContainer.getChildAt(i) instanceof StickerView){
				((StickerView) stickerContainer.getChildAt(i)).hideControls();
			}
		}
	}
	/**
	 * The view supplies the window token, so it must be attached to a window for the keyboard to
	 * close.
	 */
	public static void hideKeyboard(Context mContext,View v) {
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
	// to save collage
	private void saveCollage(Bitmap bitmap) {
		// The task object is not kept, so it cannot be reached or cancelled from this activity
		// afterwards.
		SaveImageTask saveImageTask = new SaveImageTask(Act_Tattoo.this,this,bitmap);
		saveImageTask.execute();
	}
	// loads the image at the given path, scaled down for large images
	final void loadBitmap(boolean rotated, String path) {
		// getScreenSize returns a new Point on each call, so the divide-by-three below never
		// compounds across repeated loads.
		screenSize = getScreenSize();
		if(rotated){
			BitmapFactory.Options options = new BitmapFactory.Options();
			// With inJustDecodeBounds set, only the header is read: outWidth and outHeight are
			// filled and no pixels are allocated.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(this.path, options);

			// If either side is 1500 px or more, the target size drops to a third of the screen
			// with integer division. For example, a 1080x1920 screen becomes 360x640.
			if(options.outHeight>=1500 ||options.outWidth>=1500){
				screenSize.x /=3 ;
				screenSize.y /=3;
			}
			// The previous bitmap is recycled before the new decode to free its pixels. Drawing a
			// recycled bitmap throws, so no view may still be showing it when this runs.
			if(bitmap!= null) {
				bitmap.recycle();
				bitmap = null;
			} 
			try{
				bitmap  = BitmapLoader.decodeBitmap(path, screenSize );
			} catch(OutOfMemoryError oome) {
				if(bitmap != null) {
					bitmap.recycle();
					bitmap = null;
					System.gc();
				}
			} catch(Exception e) {
			}
		} else {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(this.path, options);

			if(options.outHeight>=1500 ||options.outWidth>=1500){
				screenSize.x /=3 ;
				screenSize.y /=3;
			}
			if(bitmap!= null) {
				bitmap.recycle();
				bitmap = null;
			} try{
				bitmap  = BitmapLoader.decodeBitmap(path, screenSize );
			} catch(OutOfMemoryError oome) {
				if(bitmap != null) {
					bitmap.recycle();
					bitmap = null;
					System.gc();
				}
			} catch(Exception e) {
			}
		}
	}
	//finding screen dimensions
	@SuppressLint("NewApi") private Point getScreenSize() {
		// getSize fills the point with the display size in pixels. On platforms without that
		// method, the NoSuchMethodError branch falls back to the older getWidth and getHeight.
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		Point screenSize = new Point();
		try {
			display.getSize(screenSize);
		} catch (NoSuchMethodError e) {
			screenSize.x = display.getWidth();
			screenSize.y = display.getHeight();
		}
		return screenSize;
	}
	private Bitmap captureCollage() {
		// Draws mainLayout at its current laid-out size, so the photo and every overlay end up in
		// one bitmap. Before layout the width or height is zero, createBitmap throws, and
		// onClick's catch swallows the failure.
		Bitmap imgViewBitmap = Bitmap.createBitmap(mainLayout.getWidth(),mainLayout.getHeight(),Bitmap.Config.ARGB_8888);
		Canvas imgViewCanvas = new Canvas(imgViewBitmap); 
		mainLayout.draw(imgViewCanvas);
		return imgViewBitmap;
	}
	// tattoo dailog
	private void showStickerDialog(){
		// A new full-screen dialog is built each time the sticker tool opens. Back and outside
		// touches both cancel it.
		stickerDialog=new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.tattoo_type_dialog);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		try{
			// When online, the native ad loads with child-directed tagging. Offline, the ad view
			// is collapsed to zero height so the sticker grid uses the space. Any exception here
			// is ignored so the grid is still shown.
			if(EditorApp.isOnline(getApplicationContext())){
				nativeAd=(NativeExpressAdView) stickerDialog.findViewById(R.id.nativeAds);
				AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true)
				.build();
				nativeAd.loadAd(adRequest);
			}
			else{
				nativeAd=(NativeExpressAdView) stickerDialog.findViewById(R.id.nativeAds);
				nativeAd.getLayoutParams().height=0;
			}
		}
		catch(Exception e){}
		stickerGrid= (GridView) stickerDialog.findViewById(R.id.gridViewSticker);
		// This activity is passed as the EditorListener. onStickerSelected adds the sticker and
		// dismisses this dialog.
		stickerAdapter= new StickerAdapter(this, R.layout.item_4, StickerData.stickers, this);
		stickerGrid.setAdapter(stickerAdapter);
		stickerDialog.show();
	}
	private void showTextDialog(){
		textDialog=new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.act_text);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		RelativeLayout layout=(RelativeLayout) textDialog.findViewById(R.id.textRelative);
		// The text area takes half of EditorApp.screenHeight, so the layout params are changed
		// after show.
		layout.getLayoutParams().height=EditorApp.screenHeight/2;
		keyboardButton=(ImageView)textDialog.findViewById(R.id.imgKeyboard);
		fontButton=(ImageView)textDialog.findViewById(R.id.imgFont);
		textColorButton=(ImageView) textDialog.findViewById(R.id.imgTextColor);
		bgColorButton=(ImageView) textDialog.findViewById(R.id.imgTextBgColor);
		alignButton=(ImageView)textDialog.findViewById(R.id.imgALighn);
		doneButton=(ImageView)textDialog.findViewById(R.id.imgDone);	
		textInput=(Adapter_EditText)textDialog.findViewById(R.id.mainEditText);
		textGrid1=(GridView)textDialog.findViewById(R.id.textgv1);
		textGrid2=(GridView)textDialog.findViewById(R.id.textgv2);
		textGrid3=(GridView)textDialog.findViewById(R.id.textgv3);
		textLinear=(LinearLayout)textDialog.findViewById(R.id.textLinear);
		textSizeSeekBar=(SeekBar) textDialog.findViewById(R.id.textSeekbar) ;
		// initial settings
		textInput.setGravity(Gravity.CENTER);
		// Each listener is built with this activity. The findViewById assignments above must come
		// first, because the fields they fill are what the listeners and showTextPanel act on.
		textSizeSeekBar.setOnSeekBarChangeListener(new TextSizeListener(this));
		doneButton.setOnClickListener(new DoneClickListener(this));
		bgColorButton.setOnClickListener(new BgColorClickListener(this));
		alignButton.setOnClickListener(new AlignClickListener(this));
		textColorButton.setOnClickListener(new TextColorClickListener(this));
		fontButton.setOnClickListener(new FontClickListener(this));
		keyboardButton.setOnClickListener(new KeyboardClickListener(this));
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// SHOW_FORCED opens the keyboard at once, so typing can start as soon as the dialog
		// appears.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
	// shows one of the text panels (font grid, text colour grid, background panel) in the
	// keyboard's place, or none of them when panel is null
	void showTextPanel(View panel){
		// textGrid1, textGrid2 and textLinear are hidden first, so at most one of them ends up
		// visible; textGrid3 is not among the views hidden here. With a null panel nothing is
		// shown and the keyboard is left as it is.
		textGrid1.setVisibility(View.GONE);
		textGrid2.setVisibility(View.GONE);
		textLinear.setVisibility(View.GONE);
		if(panel!=null){
			hideKeyboard(this,textInput);
			panel.setVisibility(View.VISIBLE);
		}
	}
	// ads 
	final void showAd(){
		// When no ad is ready, this only starts a request. The ad is never shown in the same call,
		// only on a later one after loading completes.
		if(interstitialAd!=null && interstitialAd.isLoaded()){
			interstitialAd.show();
		}
		else{
			loadAd();
		}
	}
	final void loadAd(){
		// Skips the request if an ad is already loaded. interstitialAd must already be assigned;
		// onCreate does that before its first call here.
		if (!interstitialAd.isLoaded()){
			AdRequest adRequest = new AdRequest.Builder()
			.tagForChildDirectedTreatment(true)
			.build();
			interstitialAd.loadAd(adRequest);
		}
	}
	//SELECTING IMAGE
	@Override
	public void onImageSelected(int id, boolean touch) {
		// The id is looked up in the activity layout, and the result becomes the target of
		// onColorSelected. touch=true shows the half-transparent dummy image and the alpha seek
		// bar; false hides both.
		selectedImage=(ImageView) findViewById(id);
		if(touch){
			dummyImage.setVisibility(View.VISIBLE);
			seekBarLayout.setVisibility(View.VISIBLE);
		}
		else {
			dummyImage.setVisibility(View.GONE);
			seekBarLayout.setVisibility(View.GONE);
		}
	}
	@Override
	public void onColorSelected(int resId) {
		// Maps the 30 swatch drawables to ImageType.colors out of order: swatch 1 uses index 0,
		// swatches 2-11 use 9-18, 12 uses 1, 13-22 use 19-28, 23 uses 2, 24 uses 29, and 25-30 use
		// 3-8. MULTIPLY scales each channel by the colour, so white areas take on the colour and
		// black stays black. Unknown ids change nothing. selectedImage must already be set by
		// onImageSelected.
		switch (resId) {
		case R.drawable.color_blank_1:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[0]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_2:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[9]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_3:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[10]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_4:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[11]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_5:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[12]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_6:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[13]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_7:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[14]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_8:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[15]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_9:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[16]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_10:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[17]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_11:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[18]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_12:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[1]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_13:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[19]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_14:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[20]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_15:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[21]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_16:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[22]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_17:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[23]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_18:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[24]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_19:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[25]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_20:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[26]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_21:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[27]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_22:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[28]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_23:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[2]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_24:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[29]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_25:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[3]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_26:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[4]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_27:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[5]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_28:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[6]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_29:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[7]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		case R.drawable.color_blank_30:selectedImage.setColorFilter(Color.parseColor(ImageType.colors[8]),android.graphics.PorterDuff.Mode.MULTIPLY);
		break;
		default: break;
		}
	}
	@Override
	public void onFontSelected(Object object) {
		// The selected object's string form is used as an asset path, in the same form as the
		// fontPaths entries. A new Typeface is created on every call.
		Typeface font = Typeface.createFromAsset(getAssets(), object.toString());
		textInput.setTypeface(font);
	}
	/**
	 * The last background colour applied to the text input; 0 (fully transparent) when it is
	 * cleared.
	 */
	int bgColor;
	@Override
	public void onTextColorSelected(int color) {
		// This one colour value serves as a marker: its swatch opens the AmbilWarnaDialog picker,
		// starting at red, instead of being applied. The picked colour goes to
		// TextColorPickListener.
		if (Color.parseColor("#123123") == color) {
			yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener(this));
			dialog.show();

		} else {
			textInput.setTextColor(color);		
		}
	}
	@Override
	public void onBgColorSelected(int color) {
		// For backgrounds, one marker value opens the picker and another clears the background to
		// transparent 0. Any other colour is stored in bgColor and applied directly.
		if (Color.parseColor("#f2f1f0") == color) {
			yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new BgColorPickListener(this));
			dialog.show();

		} else if (Color.parseColor("#123123") == color) {
			bgColor = 0;
			textInput.setBackgroundColor(bgColor);
		} else {
			bgColor=color;
			textInput.setBackgroundColor(color);
		}
		// Runs after every background choice, including the one that only opens the picker. If the
		// progress actually changes, TextSizeListener receives it as a non-user change.
		textSizeSeekBar.setProgress(255);
	}
	@Override
	public void onStickerSelected(int id) {	
		// addView appends the new StickerView, so it draws above earlier stickers. stickerDialog
		// must already exist from showStickerDialog; otherwise isShowing throws.
		dummyImage.setVisibility(View.GONE);
		seekBarLayout.setVisibility(View.GONE);
		stickerView = new StickerView(this, id, this ,null ,"sticker" );
		stickerContainer.addView(stickerView);
		if(stickerDialog.isShowing()){stickerDialog.dismiss();}
	}
	//SAVING FILE
	public boolean saveBitmap(String path,int type,Bitmap bitmap) {
		boolean successful = true;
		// Defines the file location for storing bitmaps
		String imgSaveLoc =Environment.getExternalStorageDirectory().toString()+"/DCIM/"+getApplicationContext().getResources().getString(R.string.app_name)+"/";
		// Create the bitmap file
		try {
			// Ensure the folder exists
			File folderFile = new File(imgSaveLoc);
			if (!folderFile.exists()) {
				folderFile.mkdirs();
			}

			ByteArrayOutputStream output = new ByteArrayOutputStream();
			Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File f = new File(imgSaveLoc,EditorApp.currentPath+".png");
			Uri contentUri = Uri.fromFile(f);
			mediaScanIntent.setData(contentUri);
			f.createNewFile();
			FileOutputStream fo = new FileOutputStream(f);
			try {
				// The whole PNG is compressed into memory first and then written in one go. PNG is
				// lossless, so the quality argument has no effect.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
				fo.write(output.toByteArray());
			} finally {
				// The stream is closed even when compress or write throws, and the exception still
				// reaches the outer catches.
				fo.close();
			}
			// The scan is asked for once the file is written, so the gallery indexes the image.
			sendBroadcast(mediaScanIntent);
		} catch (FileNotFoundException e) {
			successful = false;
			e.printStackTrace();
		} catch (IOException e) {
			successful = false;
			e.printStackTrace();
		}
		return successful;
	}
	//CLICK LISTENERS
	@Override
	public void onClick(View v) {
		// Dispatches on the clicked view's id. The sticker and text paths hide the dummy image and
		// the alpha seek bar, so no overlay stays selected while the dialog is open.
		if(v.getId()==R.id.imgSticker){
			dummyImage.setVisibility(View.GONE);
			seekBarLayout.setVisibility(View.GONE);
			hideStickerControls();
			showStickerDialog();
		}

		else if(v.getId()==R.id.imgSave){
			hideStickerControls();
			try{
				// Any exception from capturing or saving is swallowed, so a failed save gives no
				// message.
				Bitmap bitmap=captureCollage();
				if(bitmap!=null){
					saveCollage(bitmap);
				}
				else{
					Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
				}
			}catch(Exception e){}
		}
		else if(v.getId()==R.id.imgText){
			hideStickerControls();
			dummyImage.setVisibility(View.GONE);
			seekBarLayout.setVisibility(View.GONE);
			showTextDialog();
		}
	}
	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_tattoo);
		// configure ads
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.intrastial));
		interstitialAd.setAdListener(new InterstitialAdListener(this));	
		loadAd();
		// Initialise variables
		screenSize=getScreenSize();
		stickerInclude = findViewById(R.id.stickInclude);
		alphaSeekBar=(SeekBar) findViewById(R.id.seekBarAlpha);
		seekBarLayout=(LinearLayout) findViewById(R.id.seekbarLinear);
		dummyImage= (ImageView) findViewById(R.id.imgDummy);
		// The dummy image is drawn half transparent, and the alpha seek bar starts at full
		// opacity.
		dummyImage.setAlpha(0.5f);
		alphaSeekBar.setProgress(alphaSeekBar.getMax());
		mainLayout=(RelativeLayout)findViewById(R.id.relativeMain);
		stickerContainer=(RelativeLayout) findViewById(R.id.relativeSticker);
		imageView=(Adapter_ImgView)findViewById(R.id.scaleImageView);
		//loading bitmap
		try{
			// A sampleSize of 1 means the shared bitmap in EditorApp is shown directly. Otherwise
			// the "type" and "path" extras are read only when a "frame" key is present, so type
			// stays 0 without it. The image is then decoded from EditorApp.encodedTertiary.
			if(EditorApp.sampleSize==1){
				imageView.setImageBitmap(EditorApp.sharedBitmap);	
			}
			else{
				Bundle extras = getIntent().getExtras();
				if (extras != null) {
					if(extras.containsKey("frame")){
						type=extras.getInt("type");
						path=extras.getString("path");
					}
				}
				LoadImageTask loadImage = new LoadImageTask(this);
				loadImage.execute(EditorApp.encodedTertiary);	
			}

		}
		catch(Exception e){}

		//bottom panel
		StickerPanelHelper.attach(this,(LinearLayout) findViewById(R.id.linearLayoutView), this,type);
		// overlayed image clicked
		stickerContainer.setOnClickListener(new StickerClickListener(this));
		alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekListener(this));

	}
	@Override
	protected void onDestroy()
	{
		// nativeAd is assigned only once the sticker dialog has opened, so each lifecycle call
		// checks it for null before forwarding destroy, pause or resume.
		try{if(nativeAd != null){
			nativeAd.destroy();}}catch(Exception e){}
		super.onDestroy();
	}
	@Override
	public void onPause() {
		try{if(nativeAd != null){
			nativeAd.pause();}
		}catch(Exception e){}
		super.onPause();
	}
	@Override
	public void onResume() {
		super.onResume();
		try{if(nativeAd != null){
			nativeAd.resume();}
		}catch(Exception e){}
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		//initial things
		imageWidth=imageView.getWidth();
		imageHeight=imageView.getHeight();
		stickerContainer.getLayoutParams().width = imageWidth;
		stickerContainer.getLayoutParams().height= imageHeight;
	}
}
