/*
 * Closes the delete-confirmation dialog without deleting anything. DeleteClickListener creates one
 * for each dialog and attaches it to the dialog's No button.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.app.Dialog;
import android.view.View;

class CancelDeleteListener implements View.OnClickListener {
        private final Dialog dialog;
        final DeleteClickListener parent;

        CancelDeleteListener(DeleteClickListener parent, Dialog dialog) {
            this.parent = parent;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
        }
}
