package spcm.superpowerphotoeditor.superherophotoeditor;

import android.view.View;

class DoneClickListener implements View.OnClickListener {
    final Act_Tattoo tattoo;

    DoneClickListener(Act_Tattoo tattoo) {
        this.tattoo = tattoo;
    }

    @Override
    public void onClick(View view) {
        // The text, as styled, goes on the photo as a sticker; the cursor stays out of it.
        Act_Tattoo.hideKeyboard(tattoo, tattoo.textInput);
        tattoo.textInput.setCursorVisible(false);
        tattoo.stickerView = new StickerView(tattoo, 0, tattoo, Act_Tattoo.captureView(tattoo.textInput), "text");
        Act_Tattoo.stickerContainer.addView(tattoo.stickerView);
        tattoo.textDialog.dismiss();
    }
}
