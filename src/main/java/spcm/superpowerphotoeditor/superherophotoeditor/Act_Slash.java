package spcm.superpowerphotoeditor.superherophotoeditor;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The splash screen the app starts on. Its buttons act only once proceed() has run: after the
 * splash wait when no interstitial has loaded, or when the interstitial is closed.
 */
public class Act_Slash extends Activity {

	/** How long the splash shows before the interstitial, or the ready menu. */
	static final long SPLASH_MILLIS = 3000;

	private InterstitialAd interstitialAd;
	private boolean ready;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_slash);
		findViewById(R.id.btnStart).setOnClickListener(new GalleryClickListener(this));
		findViewById(R.id.btnMyCreations).setOnClickListener(new StartClickListener(this));
		findViewById(R.id.btnRate).setOnClickListener(new SlashPlayStoreClickListener(this));
		findViewById(R.id.btnMoreApps).setOnClickListener(new SlashWebClickListener(this));

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.intrastial));
		interstitialAd.setAdListener(new SlashAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());

		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				// A loaded ad proceeds through SlashAdListener once it is closed.
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
					proceed();
				}
			}
		}, SPLASH_MILLIS);
	}

	boolean isReady() {
		return ready;
	}

	void proceed() {
		ready = true;
	}

	void finishSlash() {
		finish();
	}

	@Override
	public void onBackPressed() {
		// Asks before leaving: No keeps the splash, Yes opens the exit screen.
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.exit_dialog);
		dialog.findViewById(R.id.btnExitNo).setOnClickListener(new DialogDismissListener(this, dialog));
		dialog.findViewById(R.id.btnExitYes).setOnClickListener(new ExitClickListener(this, dialog));
		dialog.show();
	}
}
