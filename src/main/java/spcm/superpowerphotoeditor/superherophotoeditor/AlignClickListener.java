/*
 * Cycles the horizontal alignment of the editor's text input on each tap, keeping the text
 * vertically centred.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.view.Gravity;
import android.view.View;

class AlignClickListener implements View.OnClickListener {
    final Act_Tattoo tattoo;

    AlignClickListener(Act_Tattoo tattoo) {
        this.tattoo = tattoo;
    }

    @Override
    public void onClick(View view) {
        // Steps the text through centre, left and right, then back to centre.
        int horizontal = tattoo.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
        // Any other horizontal gravity, RIGHT included, falls to the last branch and returns to
        // centre.
        int next = horizontal == Gravity.CENTER_HORIZONTAL ? Gravity.LEFT
                : horizontal == Gravity.LEFT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        tattoo.textInput.setGravity(next | Gravity.CENTER_VERTICAL);
    }
}
