package spcm.superpowerphotoeditor.superherophotoeditor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class SlashWebClickListener implements View.OnClickListener {
    final Act_Slash slash;

    SlashWebClickListener(Act_Slash slash) {
        this.slash = slash;
    }

    @Override
    public void onClick(View view) {
        // If no app can open EditorApp.marketUrl, the ActivityNotFoundException is caught and a
        // long toast is shown instead.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(EditorApp.marketUrl));
        try {
            slash.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(slash, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
        }
    }
}
