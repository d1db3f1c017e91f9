/*
 * Starts Act_Tattoo for the chosen image. The intent carries the path, the current ImageType.type
 * and the first frame resource, and the sample size is reset to 2. It then shows an interstitial
 * ad and closes the tattoo menu dialog.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class TattooClickListener implements View.OnClickListener {
    private final Dialog tattooMenuDialog;
    private final String path;
    final Act_Gallery gallery;

    TattooClickListener(Act_Gallery gallery, String path, Dialog tattooMenuDialog) {
        this.gallery = gallery;
        this.path = path;
        this.tattooMenuDialog = tattooMenuDialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(gallery, Act_Tattoo.class);
        intent.putExtra("path", path);
        EditorApp.sampleSize = 2;
        intent.putExtra("type", ImageType.type);
        intent.putExtra("frame", EditorApp.frameResIds[0]);
        gallery.setResult(Activity.RESULT_OK, intent);
        gallery.startActivity(intent);
        gallery.showInterstitialAd();
        tattooMenuDialog.dismiss();
    }
}
