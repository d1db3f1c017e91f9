package spcm.superpowerphotoeditor.superherophotoeditor;

import android.view.View;

class StickerClickListener implements View.OnClickListener {
    final Act_Tattoo tattoo;

    StickerClickListener(Act_Tattoo tattoo) {
        this.tattoo = tattoo;
    }

    @Override
    public void onClick(View view) {
        // A tap on the photo outside every sticker deselects them all.
        Act_Tattoo.hideStickerControls();
        tattoo.dummyImage.setVisibility(View.GONE);
        tattoo.seekBarLayout.setVisibility(View.GONE);
    }
}
