/*
 * When the interstitial ad is closed, asks Act_Gallery to load the next interstitial.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import com.google.android.gms.ads.AdListener;

class GalleryAdListener extends AdListener {
    final Act_Gallery gallery;

    GalleryAdListener(Act_Gallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onAdClosed() {
        gallery.loadInterstitialAd();
    }
}
