/*
 * Closes the exit screen when its button is tapped, without starting another screen.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final A_Exit exit;

    CloseClickListener(A_Exit exit) {
        this.exit = exit;
    }

    @Override
    public void onClick(View view) {
        exit.finish();
    }
}
