/*
 * Share screen showing the saved or selected image, with share, rate and more-apps buttons.
 * ShareMode.mode picks the file: mode 1 uses the static Act_Image_Display.imgPath, and any other
 * value builds a path under DCIM. The image is shown through the Universal Image Loader singleton,
 * and the same file is also decoded into shareBitmap. Online, a native ad and a JavaScript-enabled
 * WebView page, whose base address comes from Act_Gallery.decryptString, are loaded. Offline, the
 * ad collapses to zero height and the WebView is hidden.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

public class Act_Share extends Activity {

	private ImageView shareImageView;
	private ImageView shareButton;
	private ImageView rateButton;
	private ImageView moreAppsButton;
	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;
	NativeExpressAdView shareAd;
	private String shareText = " ";
	/** The image shown, which the share button sends. */
	File shareFile;
	private Bitmap shareBitmap;

	private WebView shareWebView;
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share);
		shareImageView=(ImageView)findViewById(R.id.imgViewShares);
	
		if(EditorApp.isOnline(getApplicationContext()))
		{
			shareAd = (NativeExpressAdView)this.findViewById(R.id.nativeAds);
			shareAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		}
		else
		{
			shareAd = (NativeExpressAdView)this.findViewById(R.id.nativeAds);
			ViewGroup.LayoutParams params = shareAd.getLayoutParams();
			// The params object is changed in place before the first layout, so the zero height
			// applies without setLayoutParams.
			params.height = 0;
		}
	       
        // WebView failures are swallowed so the image and buttons below are still set up.
        try
        {
        	shareWebView = (WebView) this.findViewById(R.id.webAds);
        	if(EditorApp.isOnline(getApplicationContext()))
        	{
        		shareWebView.setVisibility(View.VISIBLE);
            	shareWebView.getSettings().setJavaScriptEnabled(true);
            	shareWebView.getSettings().setLoadWithOverviewMode(true);
            	shareWebView.getSettings().setUseWideViewPort(true); 
            	shareWebView.getSettings().setDomStorageEnabled(true);
        	    
            	// decryptString returns its input unchanged on a decryption error, and the URL
            	// then begins with the encoded text.
            	shareWebView.loadUrl(Act_Gallery.decryptString(EditorApp.encodedSecondary) + "Share/" + getPackageName() + ".html");
            	shareWebView.setBackgroundColor(Color.TRANSPARENT);
        		
        	}
        	else
        	{	
        		shareWebView.setVisibility(View.GONE);
        	}
        	
            
        }
        catch(Exception e)
        {        	
        	
        }
        

		// Universal Image Loader must have been initialised with init before displayImage, or
		// displayImage throws IllegalStateException.
		imageLoader = ImageLoader.getInstance();
		// Shows the loader drawable while loading, and the system gallery icon for an empty URI or
		// a failed load.
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loaders_1).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
		shareButton = (ImageView)findViewById(R.id.imgSHare); 
		rateButton = (ImageView)findViewById(R.id.imgRateme);
		moreAppsButton = (ImageView)findViewById(R.id.imgMoreapps);
			
		// Mode 1 relies on Act_Image_Display having set its static imgPath; if that is still null,
		// new File(null) throws NullPointerException.
		if(ShareMode.mode == 1)
		{
			shareFile=new File(Act_Image_Display.imgPath);
			imageLoader.displayImage("file://"+ shareFile,shareImageView, imageOptions);
			// Decoded at full size; it is null if the file cannot be read.
			shareBitmap = BitmapFactory.decodeFile(Act_Image_Display.imgPath);
		}
		else
		{
			// For example, folderName "A" and currentPath "7" give <external
			// storage>/DCIM/A/7.png, the file that Act_Tattoo.saveBitmap writes.
			shareFile=new  File(Environment.getExternalStorageDirectory() + "/DCIM/" + ShareMode.folderName + "/" + EditorApp.currentPath + ".png");
			imageLoader.displayImage("file://"+ shareFile ,shareImageView, imageOptions);
			shareBitmap = BitmapFactory.decodeFile(shareFile.getPath());
		}
	
		shareButton.setOnClickListener(new ShareImageClickListener(this));
		rateButton.setOnClickListener(new SharePlayStoreClickListener(this));
		moreAppsButton.setOnClickListener(new ShareWebClickListener(this));

	}
	@Override
	protected void onDestroy() {
		
		if(shareAd != null){
			shareAd.destroy();
		}
		super.onDestroy();
	}
	@Override
	public void onPause() {
		
				
		// The ad pauses before super.onPause, and onResume resumes it after super.onResume.
		if(shareAd != null){
			shareAd.pause();
		}
		super.onPause();
	}
	@Override
	public void onResume() {

		super.onResume();
		if(shareAd != null){
			shareAd.resume();
		}
	
	}
}
