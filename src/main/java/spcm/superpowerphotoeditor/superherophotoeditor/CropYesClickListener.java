package spcm.superpowerphotoeditor.superherophotoeditor;

import android.content.Intent;
import android.view.View;

class CropYesClickListener implements View.OnClickListener {
    final Act_Gallery gallery;

    CropYesClickListener(Act_Gallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onClick(View view) {
        // The square crop area, as the user framed the photo in it, is what the editor opens on.
        EditorApp.sharedBitmap = Act_Tattoo.captureView(gallery.cropLayout);
        EditorApp.sampleSize = 1;
        gallery.startActivity(new Intent(gallery, Act_Tattoo.class));
        gallery.cropDialog.dismiss();
    }
}
