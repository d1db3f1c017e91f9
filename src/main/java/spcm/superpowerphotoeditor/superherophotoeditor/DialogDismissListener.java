/*
 * Closes the dialog it was given whenever the view it listens to is clicked, keeping a reference
 * to the Act_Slash that built it.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final Act_Slash slash;
    private final Dialog dialog;

    DialogDismissListener(Act_Slash slash, Dialog dialog) {
        this.slash = slash;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
