/*
 * Shows the images saved under <external storage>/DCIM/<app name>/ in a grid, each labelled with
 * its last-modified time. onResume rescans the folder each time the screen comes forward. The
 * first non-empty scan creates the SavedImageAdapter, and later scans pass their lists to
 * updateItems. An empty scan hides the grid and shows the message view instead. onCreate sets up
 * an interstitial and a native ad; on destroy, the native ad is destroyed and the adapter
 * released.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.savedimages.model.SavedImage;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class Act_Saved_Grid extends Activity {
	
	private GridView savedGrid;
	private SavedImageAdapter savedAdapter;
	private InterstitialAd savedInterstitialAd;
	private NativeExpressAdView savedAd;
	
	/**
	 * Static and shared by all instances. SimpleDateFormat is not thread-safe, so it is only used
	 * here on the main thread.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
	/**
	 * Raw list of SavedImage items, replaced with a new list on every scan.
	 */
	ArrayList savedItems = new ArrayList();
	
	/**
	 * Rebuilds savedItems from scratch on each call. If the folder does not exist or cannot be
	 * listed, the list stays empty.
	 */
	private void loadSavedImages() {
		    savedItems = new ArrayList();
		    StringBuilder folderPath = new StringBuilder();
			folderPath.append(Environment.getExternalStorageDirectory().toString());
			folderPath.append("/DCIM/");
			folderPath.append(getApplicationContext().getResources().getString(R.string.app_name));
			folderPath.append("/");
			File targetDirectory = new File(folderPath.toString());
			if (targetDirectory.exists()) {
				// listFiles returns null on an I/O error, which leaves the list empty. The result
				// holds only files accepted by PngFileFilter.
				File savedFiles[] = targetDirectory.listFiles(new PngFileFilter(this));
				if (savedFiles == null) {
					return;
				}
				// Sorted with FileDateComparator before labelling, so the grid follows that
				// comparator's order.
				Arrays.sort(savedFiles, new FileDateComparator(this));
				for (int i = 0; i < savedFiles.length; i++) {
					savedItems.add(new SavedImage(dateFormat.format(new Date(savedFiles[i].lastModified())),
							savedFiles[i].getAbsolutePath()));				
				}
			} else {
				return;
			}
	}
	
	@SuppressWarnings("unused")
	final void showInterstitialAd() {

		if (savedInterstitialAd != null && savedInterstitialAd.isLoaded()) {
			savedInterstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}
	
	@SuppressWarnings("unused")
	final void loadInterstitialAd() {

		if (!savedInterstitialAd.isLoaded()) {
		AdRequest interstitialRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
		savedInterstitialAd.loadAd(interstitialRequest);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_grid_saved);
		savedInterstitialAd = new InterstitialAd(Act_Saved_Grid.this);
		savedInterstitialAd.setAdUnitId(getString(R.string.intrastial));

		savedInterstitialAd.setAdListener(new SavedGridAdListener(this));
		// Kept right after the ad is created, since loadInterstitialAd dereferences
		// savedInterstitialAd.
		loadInterstitialAd();

		try
		{
			if (EditorApp.isOnline(getApplicationContext())) {
				savedAd = (NativeExpressAdView)this.findViewById(R.id.nativeAds);
				savedAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
			} else {
				savedAd = (NativeExpressAdView)this.findViewById(R.id.nativeAds);
				ViewGroup.LayoutParams params = savedAd.getLayoutParams();
				params.height = 0;
			}
		}
		catch(Exception e)
		{
			
		}
	}
	
	@Override
	protected void onDestroy() {
		// The adapter exists only if a scan has found files, hence the null check.
		if(savedAdapter != null) {
			savedAdapter.release();
		}
		if (savedAd != null) {
			savedAd.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (savedAd != null) {
			savedAd.pause();
		}
		super.onPause();
	}
	@Override
	public void onResume() {
		super.onResume();
		if (savedAd != null) {
			savedAd.resume();
		}
		
		// Scanning here rather than in onCreate picks up images saved or deleted while another
		// screen was in front.
		loadSavedImages();
		savedGrid = (GridView) findViewById(R.id.gridviewCreation);
		TextView savedMessage = (TextView) findViewById(R.id.textviewCreation);
		if (savedItems.size() > 0) {
			savedMessage.setVisibility(View.GONE);
			savedGrid.setVisibility(View.VISIBLE);
			// The click listener is attached once with the adapter; later scans only replace the
			// adapter's data.
			if (savedAdapter == null) {
				savedAdapter = new SavedImageAdapter(this,R.layout.item_3, savedItems);
				savedGrid.setAdapter(savedAdapter);
				savedGrid.setOnItemClickListener(new GridItemClickListener(this));
			} else {
				savedAdapter.updateItems(savedItems);
			}
		} else {
			savedGrid.setVisibility(View.GONE);
			savedMessage.setVisibility(View.VISIBLE);
		}
	}
}
