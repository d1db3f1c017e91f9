/*
 * Click handler for Act_Slash that opens Act_Gallery and then calls finishSlash. Any exception
 * thrown along the way is swallowed, so a failed launch does nothing visible.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.content.Intent;
import android.view.View;

class GalleryClickListener implements View.OnClickListener {
    final Act_Slash slash;

    GalleryClickListener(Act_Slash slash) {
        this.slash = slash;
    }

    @Override
    public void onClick(View view) {
        try {
            // Clicks made before isReady returns true are ignored.
            if (slash.isReady()) {
                Intent intent = new Intent(slash, Act_Gallery.class);
                slash.startActivity(intent);
                slash.finishSlash();
            }
        } catch (Exception e) {
        }
    }
}
