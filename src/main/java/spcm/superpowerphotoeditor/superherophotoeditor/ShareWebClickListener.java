package spcm.superpowerphotoeditor.superherophotoeditor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class ShareWebClickListener implements View.OnClickListener {
    final Act_Share share;

    ShareWebClickListener(Act_Share share) {
        this.share = share;
    }

    @Override
    public void onClick(View view) {
        // If no app can open EditorApp.marketUrl, the ActivityNotFoundException is caught and a
        // long toast is shown instead.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(EditorApp.marketUrl));
        try {
            share.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(share, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
        }
    }
}
