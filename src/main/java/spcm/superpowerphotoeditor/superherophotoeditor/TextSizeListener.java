/*
 * Reacts to a seek bar by changing only the alpha of the editor's text-input background, keeping
 * the red, green and blue of the colour held in the editor's bgColor.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.graphics.Color;
import android.widget.SeekBar;

class TextSizeListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Tattoo tattoo;

    TextSizeListener(Act_Tattoo tattoo) {
        this.tattoo = tattoo;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // 0 to 255 scales the opacity of the background colour kept in bgColor; a cleared
        // background (0) stays clear.
        int color = tattoo.bgColor;
        // With bgColor at alpha 200 and progress 128, the new alpha is 200 * 128 / 255 = 100 in
        // integer arithmetic; multiplying before dividing keeps small progress values from
        // collapsing to zero.
        tattoo.textInput.setBackgroundColor(Color.argb(Color.alpha(color) * progress / 255,
                Color.red(color), Color.green(color), Color.blue(color)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
