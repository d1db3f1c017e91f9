/*
 * Shares the image file held by Act_Share through an ACTION_SEND intent. The intent carries the
 * file as a stream plus text with the app name and a store link built from the package name.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ShareImageClickListener implements View.OnClickListener {
    final Act_Share share;

    ShareImageClickListener(Act_Share share) {
        this.share = share;
    }

    @Override
    public void onClick(View view) {
        try {
            // The file that Act_Share chose by ShareMode.mode and shows.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            Uri stream = Uri.fromFile(share.shareFile);
            // The wildcard image type lets any app that accepts images offer to receive the share.
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_TEXT, " Develop By : " + share.getResources().getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + share.getPackageName());
            intent.putExtra(Intent.EXTRA_STREAM, stream);
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, "Share image using");
            // A missing handler or a null shareFile raises an exception that the empty catch
            // drops, so a failed share shows nothing.
            share.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
