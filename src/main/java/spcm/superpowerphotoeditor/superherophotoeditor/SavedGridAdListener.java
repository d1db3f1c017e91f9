/*
 * When the interstitial ad is closed, asks Act_Saved_Grid to load the next interstitial.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import com.google.android.gms.ads.AdListener;

class SavedGridAdListener extends AdListener {
    final Act_Saved_Grid grid;

    SavedGridAdListener(Act_Saved_Grid grid) {
        this.grid = grid;
    }

    @Override
    public void onAdClosed() {
        grid.loadInterstitialAd();
    }
}
