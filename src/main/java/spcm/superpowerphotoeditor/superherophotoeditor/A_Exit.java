/*
 * Exit screen: it wires the close button and the second image button to click listeners, then
 * fills the ad WebView. When EditorApp.isOnline reports a connection, the WebView loads, with
 * JavaScript and DOM storage on and a transparent background, a page whose base address comes from
 * Act_Gallery.decryptString and which ends in "Exit/<package name>.html". Offline, the WebView is
 * set to GONE so it takes no layout space.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

public class A_Exit extends Activity {

	private WebView adWebView;
	ImageView closeView, appReturnsView;	
	private int displayWidth;
	
    @SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_exit);
		closeView = (ImageView) findViewById(R.id.closebtn);
		appReturnsView = (ImageView) findViewById(R.id.appreturns);		
		closeView.setOnClickListener(new CloseClickListener(this));		
		appReturnsView.setOnClickListener(new AppReturnClickListener(this));
		
        // The listeners are attached before this block, so the buttons still work if any step of
        // the ad setup throws; such exceptions are swallowed.
        try
        {
        	adWebView = (WebView) this.findViewById(R.id.webAds);
        	displayWidth = getWindowManager().getDefaultDisplay().getWidth();
        	if(EditorApp.isOnline(getApplicationContext()))
        	{
        		ViewGroup.LayoutParams params = adWebView.getLayoutParams();
        		adWebView.setLayoutParams (params);
        		adWebView.getSettings().setJavaScriptEnabled(true);
        		adWebView.getSettings().setLoadWithOverviewMode(true);
            	adWebView.getSettings().setUseWideViewPort(true); 
            	adWebView.getSettings().setDomStorageEnabled(true);
        		adWebView.loadUrl(Act_Gallery.decryptString(EditorApp.encodedPrimary) + "Exit/" + getPackageName() + ".html");

                adWebView.setBackgroundColor(Color.TRANSPARENT);
        		
        		adWebView.setVisibility(View.VISIBLE);
        	}
        	else
        	{
        		adWebView.setVisibility(View.GONE);
        	}
            
        }
        catch(Exception e)
        {        	
        	
        }
        
    }
}
