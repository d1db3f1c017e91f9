/*
 * Holds process-wide state that screens share through static fields: the bitmap handed between
 * editing steps, scale, sample size and screen size values, and the pending and current paths.
 * onCreate sets up the Universal Image Loader singleton that the adapters use. isOnline reports
 * whether the active network is connected or connecting.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class EditorApp extends Application{

	/**
	 * RotateClickListener replaces this with a rotated bitmap, and CropLoadTask sets it once
	 * loading finishes.
	 */
	public static Bitmap sharedBitmap;
	public static float displayScale;

	/** App data **/
	public static int sampleSize=2, screenWidth=1080, screenHeight=1920;
	public static String pendingPath= null, currentPath="";
	
	public EditorApp(){}

	@Override
	public void onCreate() {
		super.onCreate();
		// Universal Image Loader takes its configuration once, before any screen displays with it.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	/**
	 * Returns false when there is no active network, which getActiveNetworkInfo signals by
	 * returning null.
	 */
	public static boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

    /**
     * TattooClickListener sends entry 0 as the frame extra. All five entries are the same
     * drawable.
     */
    public static final int[] frameResIds = new int[] {
        R.drawable.dummy_trasperent_1, R.drawable.dummy_trasperent_1,
        R.drawable.dummy_trasperent_1, R.drawable.dummy_trasperent_1,
        R.drawable.dummy_trasperent_1
    };
    public static String marketUrl = "market://search?q=pub:Example+Studio";

    public static String encodedPrimary = "kGyUSHz2+AyIqMzx3WJWA5F3JLBUAu3+DmohQOJZ/9JHbTC3N4LTjHcCwfuevlDOOii0aLMis7M=";
    public static String encodedSecondary = "kGyUSHz2+AyIqMzx3WJWA5F3JLBUAu3+DmohQOJZ/9JHbTC3N4LTjHcCwfuevlDOOii0aLMis7M=";
    public static String encodedTertiary = "kGyUSHz2+AyIqMzx3WJWA5F3JLBUAu3+DmohQOJZ/9JHbTC3N4LTjHcCwfuevlDOOii0aLMis7M=";
}
