/*
 * When an interstitial is closed, asks the editor to load another through loadAd.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final Act_Tattoo tattoo;

    InterstitialAdListener(Act_Tattoo tattoo) {
        this.tattoo = tattoo;
    }

    @Override
    public void onAdClosed() {
        tattoo.loadAd();
    }
}
