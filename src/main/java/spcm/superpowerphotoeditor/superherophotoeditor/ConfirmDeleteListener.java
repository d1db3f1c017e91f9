/*
 * Carries out a confirmed deletion of the image shown by Act_Image_Display. It closes the
 * confirmation dialog, deletes the file at Act_Image_Display.imgPath, asks the media scanner to
 * refresh, shows a toast and closes the display screen.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class ConfirmDeleteListener implements View.OnClickListener {
        private final Dialog dialog;
        final DeleteClickListener parent;

        ConfirmDeleteListener(DeleteClickListener parent, Dialog dialog) {
            this.parent = parent;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            try{
            // The dialog closes before any file work, so it goes away even if the deletion throws.
            dialog.dismiss();
            // Only an existing regular file that is deleted is announced. The screen finishes
            // either way, and errors are ignored.
            File creation = new File(Act_Image_Display.imgPath);
            if (creation.isFile() && creation.delete()) {
                // From KitKat on, only the deleted file is rescanned. Earlier releases get a
                // media-mounted broadcast for the whole external storage root, so the media index
                // stops listing the removed file.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    parent.display.sendBroadcast(new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(creation)));
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
                    parent.display.sendBroadcast(new Intent(
                            Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://"
                                    + Environment.getExternalStorageDirectory())));                
                Toast.makeText(parent.display, "Creation deleted.", Toast.LENGTH_SHORT).show();
            }
                parent.display.finish();
            } catch (Exception e) {
            }
        }
    }
