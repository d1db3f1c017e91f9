/*
 * Shows one saved image, whose path arrives in the "imgPath" intent extra, with delete and share
 * buttons and a bottom native ad. The path is also kept in the static imgPath, which Act_Share
 * reads when ShareMode.mode is 1. The full-size bitmap is recycled in onDestroy, and the ad
 * follows the pause, resume and destroy calls.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class Act_Image_Display extends Activity {

	private ImageView shareImageView;
	private ImageView deleteImageView;
	private ImageView shareButtonImageView;
	private Bitmap displayBitmap;
	private NativeExpressAdView bottomAd;
	/**
	 * Static, so the last shown path survives after this activity ends; each onCreate overwrites
	 * it.
	 */
	public static String imgPath;
	/**
	 * Key text read by Act_Gallery.decryptString; changing it breaks the decryption of every
	 * encoded value in EditorApp.
	 */
	public static String desKey = "akhulakhutkhu";
	
   @Override
   protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	setContentView(R.layout.act_image_display);
	try {
		if (EditorApp.isOnline(getApplicationContext())) {
			bottomAd = (NativeExpressAdView)this.findViewById(R.id.nativeAds);
			bottomAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		} else {
			bottomAd = (NativeExpressAdView)this.findViewById(R.id.nativeAds);
			ViewGroup.LayoutParams params = bottomAd.getLayoutParams();
			params.height = 0;
		}
	} catch(Exception e) {
		
	}

	shareImageView = (ImageView) findViewById(R.id.imgviewShare);
	deleteImageView = (ImageView) findViewById(R.id.imgDeleteShare);
	shareButtonImageView = (ImageView) findViewById(R.id.imgShareShare);
	
	imgPath = getIntent().getStringExtra("imgPath");
	// Decoded at full size with no sampling. decodeFile returns null for a missing or unreadable
	// file, and the view then shows nothing.
	displayBitmap = BitmapFactory.decodeFile(imgPath);
	shareImageView.setImageBitmap(displayBitmap);
	shareImageView.invalidate();
		
	deleteImageView.setOnClickListener(new DeleteClickListener(this));
	shareButtonImageView.setOnClickListener(new ShareClickListener(this));
}

@Override
protected void onDestroy() {
	// Recycled before super.onDestroy; nothing may draw this bitmap afterwards.
	if(displayBitmap != null) {
		displayBitmap.recycle();
		displayBitmap = null;
	}
	
	System.gc();
	
	if(bottomAd != null){
		bottomAd.destroy();
	}
	
	super.onDestroy();
}

@Override
public void onPause() {
	if(bottomAd != null){
		bottomAd.pause();
	}
	super.onPause();
}

@Override
public void onResume() {	
	super.onResume();
	if(bottomAd != null){
		bottomAd.resume();
	}
}
}
