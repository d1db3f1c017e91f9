/*
 * Opens a title-less, transparent confirmation dialog when the delete control on Act_Image_Display
 * is tapped. Yes goes to ConfirmDeleteListener, which deletes the file and finishes the screen,
 * and No goes to CancelDeleteListener, which only dismisses. ConfirmDeleteListener reaches the
 * activity through this listener's display field.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

class DeleteClickListener implements View.OnClickListener {
    final Act_Image_Display display;

    DeleteClickListener(Act_Image_Display display) {
            this.display = display;
    }

    public void onClick(View v) {
        final Dialog dialog = new Dialog(display);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.delete_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside the dialog doesn't close it, so the user must choose Yes or No; the
        // back key is not blocked here.
        dialog.setCanceledOnTouchOutside(false);

        Button dialogYes = (Button) dialog.findViewById(R.id.btnYes1);
        Button dialogNo = (Button) dialog.findViewById(R.id.btnNo1);
        TextView delTxt = (TextView) dialog.findViewById(R.id.deleteTextView);
        delTxt.setText("Are you sure you want to delete Your Creation?. You will lose it permanently.");
        dialogYes.setOnClickListener(new ConfirmDeleteListener(this, dialog));

        dialogNo.setOnClickListener(new CancelDeleteListener(this, dialog));

        dialog.show();
    }
}
