package spcm.superpowerphotoeditor.superherophotoeditor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Loads the editor's photo from its path in the background, then shows it.
 */
class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
    final Act_Tattoo tattoo;

    LoadImageTask(Act_Tattoo tattoo) {
        this.tattoo = tattoo;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        tattoo.loadBitmap(false, tattoo.path);
        return tattoo.bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        tattoo.imageView.setImageBitmap(result);
    }
}
