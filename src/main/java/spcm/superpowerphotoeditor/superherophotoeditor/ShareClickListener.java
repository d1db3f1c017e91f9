/*
 * Launches the share screen from the image display screen. The intent carries no extras, so the
 * static mode value is the only data handed over.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final Act_Image_Display display;
    ShareClickListener(Act_Image_Display display) {
        this.display = display;
    }

    @Override
    public void onClick(View v) {
        try{
            // Sets ShareMode.mode to 1 before opening Act_Share. Launch errors are ignored.
            ShareMode.mode = 1;
            Intent shareIntent = new Intent(display, Act_Share.class);
            display.startActivity(shareIntent);
        } catch (Exception e){}
    }
}
