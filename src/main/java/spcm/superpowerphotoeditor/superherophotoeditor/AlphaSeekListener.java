/*
 * Applies the opacity bar's position to the sticker the editor has selected.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.widget.SeekBar;

class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Tattoo tattoo;

    AlphaSeekListener(Act_Tattoo tattoo) {
        this.tattoo = tattoo;
    }

    /**
     * fromUser isn't checked, so setting the bar's progress from code also sets the sticker's
     * alpha.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // 0 to 255: the selected sticker's opacity.
        tattoo.selectedImage.setImageAlpha(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
