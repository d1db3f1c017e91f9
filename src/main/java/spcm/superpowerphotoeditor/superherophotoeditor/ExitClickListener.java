package spcm.superpowerphotoeditor.superherophotoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final Act_Slash slash;
    private final Dialog dialog;

    ExitClickListener(Act_Slash slash, Dialog dialog) {
        this.slash = slash;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The splash closes behind the exit screen, so closing that screen leaves the app.
        dialog.dismiss();
        slash.startActivity(new Intent(slash, A_Exit.class));
        slash.finishSlash();
    }
}
