/*
 * Gallery screen that lets the user pick an image, asks whether to crop it, and shows native and
 * interstitial ads. onCreate builds a fullscreen layout and the top native ad, which collapses to
 * zero height offline. It then creates and loads an interstitial, and hands the gallery container
 * to a GalleryLayoutHelper, which reports back through the CropCallback method askCropImage.
 * askCropImage stores the pending path and shows a yes/no dialog, while loadBitmap decodes a
 * screen-sized copy of an image into loadedBitmap. The static decryptString is shared with other
 * screens to turn Base64 DES text into a string.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Act_Gallery extends Activity implements CropCallback {

	/**
	 * Static, so it outlives this activity and is shared by everything that reads it; onCreate
	 * resets it to 0.
	 */
	public static int selectedIndex = 0;
	public static String currentImagePath = null;
	int cropWidth, cropHeight;
    Display display;
    Point displaySize;
	private InterstitialAd interstitialAd;

	private Point screenSize;
	private GalleryLayoutHelper galleryLayoutHelper;
	private String imagePath;
	
	Dialog cropDialog;
	RelativeLayout cropLayout;
	Touch_With_ImageView cropImageView;
	/**
	 * Holds the path last passed to askCropImage; each call overwrites it.
	 */
	String pendingPath;
	/**
	 * Owned here: loadBitmap recycles the previous bitmap before decoding the next one, and the
	 * field stays null when decoding fails.
	 */
	Bitmap loadedBitmap;
	
	private LinearLayout galleryLayout;
	
	/**
	 * getScreenSize returns a fresh Point first, so the divide-by-3 below does not compound across
	 * calls. A bounds-only decode reads the image size without allocating pixels. If either side
	 * is 1500 px or more, the target is a third of the screen: a 1080x1920 screen gives 360x640
	 * for BitmapLoader.decodeBitmap.
	 */
	final void loadBitmap(boolean crop, String path) {
		screenSize = getScreenSize();
		
		if(crop){
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options);
			
			if(options.outHeight >= 1500 || options.outWidth >= 1500)
			{
				screenSize.x = screenSize.x / 3;
				screenSize.y = screenSize.y / 3;
			}
				
			// The old bitmap is freed before decoding, so two full bitmaps are never held at once
			// by this field.
			if(loadedBitmap != null) {
				loadedBitmap.recycle();
				loadedBitmap = null;
			}

			// If decoding throws an OutOfMemoryError or any exception, loadedBitmap keeps the null
			// set above, so callers must check for null.
			try {
				loadedBitmap = BitmapLoader.decodeBitmap(path, screenSize);
			} catch(OutOfMemoryError e) {
				if(loadedBitmap != null) {
						loadedBitmap.recycle();
						loadedBitmap = null;
						System.gc();
				}
			} catch (Exception e) {

			}
		}
		else{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options);
			
			if(options.outHeight >= 1500 || options.outWidth >= 1500)
			{
				screenSize.x = screenSize.x / 3;
				screenSize.y = screenSize.y / 3;
			}
						
			if(loadedBitmap != null) {
				loadedBitmap.recycle();
				loadedBitmap = null;
			}
			try {
				loadedBitmap = BitmapLoader.decodeBitmap(path, screenSize);
			} catch(OutOfMemoryError e) {
				if(loadedBitmap != null) {
						loadedBitmap.recycle();
						loadedBitmap = null;
						System.gc();
				}
			} catch (Exception e) {

			}
		}

	}
	
	/**
	 * Builds a DES key from the UTF-8 bytes of Act_Image_Display.desKey, Base64-decodes str and
	 * decrypts it with the provider's default DES mode and padding. DESKeySpec uses the first 8
	 * key bytes and throws InvalidKeyException if there are fewer. On any listed exception the
	 * trace is printed and the input is returned unchanged, not null. Other runtime errors, such
	 * as IllegalArgumentException from malformed Base64, propagate to the caller.
	 */
	public static String decryptString(String str)
	{
        SecretKeyFactory skf = null;
		Cipher cipher = null;
		byte[] raw, decryptedBytes;
		SecretKey key = null;
		KeySpec keySpec = null;
		
		try {
			keySpec = new DESKeySpec (Act_Image_Display.desKey.getBytes("UTF8"));
			skf = SecretKeyFactory.getInstance ("DES");
			key = skf.generateSecret (keySpec);
			raw = Base64.decode (str, Base64.DEFAULT);
			cipher = Cipher.getInstance ("DES");
			cipher.init (Cipher.DECRYPT_MODE, key);
			decryptedBytes = cipher.doFinal (raw);
			str = new String (decryptedBytes);
			
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		}
		
		return str;
	}

	@SuppressWarnings("unused")
	final void showInterstitialAd() {

		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	@SuppressWarnings("unused")
	final void loadInterstitialAd() {

		if (!interstitialAd.isLoaded()) {
		AdRequest interstitialRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
		interstitialAd.loadAd(interstitialRequest);
		}
	}
	
	@SuppressLint("NewApi")
	 private Point getScreenSize() {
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
	
	private NativeExpressAdView topAd, cropDialogAd;
	
	@SuppressLint("NewApi")
	public void showCropDialog() {
		cropDialog = new Dialog(Act_Gallery.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		cropDialog.setContentView(R.layout.crop_dialog);
		
		try {
			if (EditorApp.isOnline(getApplicationContext())) {
				cropDialogAd = (NativeExpressAdView)cropDialog.findViewById(R.id.nativeDialog);
				cropDialogAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
			} else {
				cropDialogAd = (NativeExpressAdView)cropDialog.findViewById(R.id.nativeDialog);
				ViewGroup.LayoutParams params = cropDialogAd.getLayoutParams();
				params.height = 0;
			}		
		} catch (Exception e) {
		}
		
	    try {
	    	new CropLoadTask(this).execute(EditorApp.encodedTertiary);
	    } catch (Exception e) {

	    }
	    
	    cropLayout = (RelativeLayout) cropDialog.findViewById(R.id.cropRelative);
	    cropImageView = (Touch_With_ImageView) cropDialog.findViewById(R.id.cropTouchWithRotate);
	    display = getWindowManager().getDefaultDisplay();
	    displaySize = new Point();
	    display.getSize(displaySize);
	    cropWidth = displaySize.x;
	    cropHeight = displaySize.y;
	    cropLayout.getLayoutParams().width = cropWidth;
	    cropLayout.getLayoutParams().height = cropWidth;
	    
	    Button dialogYesButton = (Button) cropDialog.findViewById(R.id.btnYes);
		Button dialogNoButton = (Button) cropDialog.findViewById(R.id.btnNo);
		
		dialogYesButton.setOnClickListener(new CropYesClickListener(this));
		dialogNoButton.setOnClickListener(new RotateClickListener(this));
		
		cropDialog.show();
	
	}
	
	@Override
	public void askCropImage(String pendingname) {
		
		try {
			pendingPath = pendingname;
			Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.crop_or_not);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			dialog.setCanceledOnTouchOutside(false);
			Button dialogYesButton = (Button) dialog.findViewById(R.id.btncropdialogyes);
			Button dialogNoButton = (Button) dialog.findViewById(R.id.btncropdialogno);
			TextView cropText = (TextView) dialog.findViewById(R.id.textCropDialog);
			cropText.setText("Crop image?");
			dialogYesButton.setOnClickListener(new ConfirmClickListener(this,dialog));			
			dialogNoButton.setOnClickListener(new TattooClickListener(this,pendingname,dialog));

			dialog.show();
		} catch (Exception e) {

		}
		}

	@Override
	public void onBackPressed() {
		setResult(RESULT_CANCELED);
		finish();
		super.onBackPressed();
	}
	
	                           /* ONCREATE FUNCTION */
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		 getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,      
					    WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.act_gallery);
		screenSize = getScreenSize();

		try
		{
			// The params object is changed in place before the first layout pass, so a height of 0
			// takes effect without calling setLayoutParams.
			if (EditorApp.isOnline(getApplicationContext())) {
				topAd = (NativeExpressAdView)this.findViewById(R.id.nativeAds);
				topAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
			} else {
				topAd = (NativeExpressAdView)this.findViewById(R.id.nativeAds);
				ViewGroup.LayoutParams params = topAd.getLayoutParams();
				params.height = 0;
			}
		}
		catch(Exception e)
		{
			
		}

		// ------------Interstitial Ad----------------//
		interstitialAd = new InterstitialAd(Act_Gallery.this);
		interstitialAd.setAdUnitId(getString(R.string.intrastial));

		interstitialAd.setAdListener(new GalleryAdListener(this));
		// Must stay after the interstitial is created above, since loadInterstitialAd dereferences
		// it.
		loadInterstitialAd();

		// ---------XXXX---Interstitial Ad ----XX------------//
		
		galleryLayout = (LinearLayout)this.findViewById(R.id.linearGallery);
		galleryLayoutHelper = new GalleryLayoutHelper(this,galleryLayout,this);

		selectedIndex = 0;
 
	}

	@Override
	protected void onDestroy() {
		
		// Ad teardown errors are ignored so super.onDestroy always runs.
		System.gc();
		try{
			if(topAd != null){
				topAd.destroy();
			}
			if(cropDialogAd != null){
				cropDialogAd.destroy();
			}
		}
		catch(Exception e){
			
		}
		super.onDestroy();
	}
	@Override
	public void onPause() {
		
		try{
			if(topAd != null){
				topAd.pause();
			}
			if(cropDialogAd != null){
				cropDialogAd.pause();
			}
		}
		catch(Exception e){
			
		}
		super.onPause();
	}
	@Override
	public void onResume() {
		
		super.onResume();
		try{
			if(topAd != null){
				topAd.resume();
			}
			if(cropDialogAd != null){
				cropDialogAd.resume();
			}
		}
		catch(Exception e){
			
		}
	}

}
