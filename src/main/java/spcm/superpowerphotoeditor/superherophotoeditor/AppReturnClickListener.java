/*
 * Leaves the exit screen for a fresh splash screen, finishing the exit screen so it is not left
 * behind it.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.content.Intent;
import android.view.View;

class AppReturnClickListener implements View.OnClickListener {
    final A_Exit exit;

    AppReturnClickListener(A_Exit exit) {
        this.exit = exit;
    }

    @Override
    public void onClick(View view) {
        exit.startActivity(new Intent(exit, Act_Slash.class));
        exit.finish();
    }
}
