package spcm.superpowerphotoeditor.superherophotoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Writes the editor's capture as a new creation in the background, then opens the share screen
 * on it and shows the interstitial.
 */
class SaveImageTask extends AsyncTask<Void, Void, Boolean> {
    /** The last name given, so that two saves in one millisecond still get two files. */
    private static long lastName;

    final Act_Tattoo tattoo;
    final EditorListener listener;
    private final Bitmap bitmap;

    SaveImageTask(Act_Tattoo tattoo, EditorListener listener, Bitmap bitmap) {
        this.tattoo = tattoo;
        this.listener = listener;
        this.bitmap = bitmap;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        synchronized (SaveImageTask.class) {
            lastName = Math.max(System.currentTimeMillis(), lastName + 1);
            EditorApp.currentPath = String.valueOf(lastName);
        }
        return tattoo.saveBitmap(EditorApp.currentPath, 0, bitmap);
    }

    @Override
    protected void onPostExecute(Boolean saved) {
        if (!saved) {
            Toast.makeText(tattoo, "Could not save the image", Toast.LENGTH_LONG).show();
            return;
        }
        ShareMode.mode = 0;
        ShareMode.folderName = tattoo.getString(R.string.app_name);
        tattoo.startActivity(new Intent(tattoo, Act_Share.class));
        tattoo.showAd();
    }
}
