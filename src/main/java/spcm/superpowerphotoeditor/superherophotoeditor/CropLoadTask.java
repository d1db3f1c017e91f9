/*
 * Loads the pending image for cropping off the UI thread. onPreExecute builds a full-screen
 * transparent crop dialog on gallery.cropDialog and makes its linearCrop layout visible.
 * doInBackground has the gallery load gallery.pendingPath. onPostExecute publishes
 * gallery.loadedBitmap as EditorApp.sharedBitmap, puts it in the crop view and hides the layout
 * again.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.widget.LinearLayout;

class CropLoadTask extends AsyncTask {
    /**
     * Assigned in onPreExecute, so it stays null until the task has started.
     */
    LinearLayout cropLayout;
    final Act_Gallery gallery;

    CropLoadTask(Act_Gallery gallery) {
        this.gallery = gallery;
    }

    protected Bitmap processImage(String... arg0) {
        gallery.loadBitmap(true, gallery.pendingPath);
        return null;
    }

    /**
     * The result argument is always null because processImage returns null. The bitmap is read
     * from gallery.loadedBitmap instead.
     */
    protected void showResult(Bitmap result) {
        EditorApp.sharedBitmap = gallery.loadedBitmap;
        gallery.cropImageView.setImageBitmap(gallery.loadedBitmap);
        cropLayout.setVisibility(LinearLayout.GONE);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // A raw AsyncTask gets its arguments as an Object[], which no cast makes a String[];
        // processImage doesn't read them.
        return processImage();
    }

    @Override
    protected void onPostExecute(Object result) {
        showResult((Bitmap)result);
        
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        gallery.cropDialog = new Dialog(gallery,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        gallery.cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        gallery.cropDialog.setContentView(R.layout.crop_dialog);
        cropLayout = (LinearLayout) gallery.cropDialog.findViewById(R.id.linearCrop);
        cropLayout.setVisibility(LinearLayout.VISIBLE);
    }
    
}
