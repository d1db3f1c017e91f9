/*
 * Lets Act_Slash move on by calling proceed once the user closes the ad.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import com.google.android.gms.ads.AdListener;

class SlashAdListener extends AdListener {
    final Act_Slash slash;

    SlashAdListener(Act_Slash slash) {
        this.slash = slash;
    }

    @Override
    public void onAdClosed() {
        slash.proceed();
    }
}
