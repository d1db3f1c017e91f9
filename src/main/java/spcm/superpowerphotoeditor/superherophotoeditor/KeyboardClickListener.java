/*
 * Opens the keyboard on the text input after calling showTextPanel with no panel.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardClickListener implements View.OnClickListener {
    final Act_Tattoo tattoo;

    KeyboardClickListener(Act_Tattoo tattoo) {
        this.tattoo = tattoo;
    }

    @Override
    public void onClick(View view) {
        tattoo.showTextPanel(null);
        // Focus comes first, since showSoftInput acts on a focused view; SHOW_IMPLICIT is a
        // request the system may decline.
        tattoo.textInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) tattoo.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(tattoo.textInput, InputMethodManager.SHOW_IMPLICIT);
    }
}
