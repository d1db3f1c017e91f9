package spcm.superpowerphotoeditor.superherophotoeditor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class SharePlayStoreClickListener implements View.OnClickListener {
    final Act_Share share;

    SharePlayStoreClickListener(Act_Share share) {
        this.share = share;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + share.getPackageName()));
        // Without an app for the market: scheme, startActivity throws ActivityNotFoundException,
        // which is caught to show a long toast instead.
        try {
            share.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(share, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
