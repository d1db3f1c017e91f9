/*
 * Rotates the shared bitmap 90 degrees clockwise into a new bitmap, stores it back in
 * EditorApp.sharedBitmap and shows it in the crop view. A null bitmap or a failed allocation is
 * silently ignored.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateClickListener implements View.OnClickListener {
    final Act_Gallery gallery;
    RotateClickListener(Act_Gallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onClick(View view) {
        try{
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            EditorApp.sharedBitmap = Bitmap.createBitmap(
                    EditorApp.sharedBitmap, 0, 0, EditorApp.sharedBitmap.getWidth(),
                    EditorApp.sharedBitmap.getHeight(), matrix, true);
            gallery.cropImageView.setImageBitmap(EditorApp.sharedBitmap);
        } catch (Exception e){
        }
    }
}
