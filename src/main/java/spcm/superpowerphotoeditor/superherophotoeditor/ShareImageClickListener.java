package spcm.superpowerphotoeditor.superherophotoeditor;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;

class ShareImageClickListener implements View.OnClickListener {
    final Act_Share share;

    ShareImageClickListener(Act_Share share) {
        this.share = share;
    }

    @Override
    public void onClick(View view) {
        // Any exception while building or starting the share intent is swallowed, so a failed
        // share does nothing.
        try {
            String path;
            // Mode 1 shares the image opened in the display screen, otherwise the last saved one
            if (ShareMode.mode == 1) {
                path = Act_Image_Display.imgPath;
            } else {
                // Builds <external storage>/DCIM/<folderName>/<currentPath>.png, the file that
                // Act_Tattoo.saveBitmap writes.
                path = Environment.getExternalStorageDirectory() + "/DCIM/" + ShareMode.folderName + "/" + EditorApp.currentPath + ".png";
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            Uri stream = Uri.fromFile(new File(path));
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_TEXT, " Develop By : " + share.getResources().getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + share.getPackageName());
            intent.putExtra(Intent.EXTRA_STREAM, stream);
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, "Share image using");
            share.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
