package spcm.superpowerphotoeditor.superherophotoeditor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class SlashPlayStoreClickListener implements View.OnClickListener {
    final Act_Slash slash;

    SlashPlayStoreClickListener(Act_Slash slash) {
        this.slash = slash;
    }

    @Override
    public void onClick(View view) {
        // Without an app for the market: scheme, startActivity throws ActivityNotFoundException,
        // which is caught to show a long toast instead.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + slash.getPackageName()));
        try {
            slash.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(slash, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
