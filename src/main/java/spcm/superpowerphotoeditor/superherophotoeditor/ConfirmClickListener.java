/*
 * Handles the crop menu's confirm button: it dismisses that menu if one is present, then opens the
 * gallery's crop dialog, and discards any exception from either step.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.app.Dialog;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    private final Dialog cropMenuDialog;
    final Act_Gallery gallery;

    ConfirmClickListener(Act_Gallery gallery, Dialog cropMenuDialog) {
        this.gallery = gallery;
        this.cropMenuDialog = cropMenuDialog;
    }

    @Override
    public void onClick(View view) {
        try{
            if (cropMenuDialog != null)
                cropMenuDialog.dismiss();
            gallery.showCropDialog();
        } catch (Exception e){
        }
    }
}
