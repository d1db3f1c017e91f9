package spcm.superpowerphotoeditor.superherophotoeditor;

import android.graphics.Color;
import android.view.View;

/**
 * Shows the background panel: its opacity bar and colour grid. A tapped colour goes to
 * Act_Tattoo.onBgColorSelected, where the no-colour cell's #123123 clears the background and the
 * all-colours cell's #f2f1f0 opens the picker.
 */
class BgColorClickListener implements View.OnClickListener, SelectionListener {
    final Act_Tattoo tattoo;

    BgColorClickListener(Act_Tattoo tattoo) {
        this.tattoo = tattoo;
    }

    @Override
    public void onClick(View view) {
        tattoo.textGrid3.setAdapter(new ColorGridAdapter(tattoo, 6,
                ImageType.gridColors(Color.parseColor("#123123"), Color.parseColor("#f2f1f0")), this));
        tattoo.showTextPanel(tattoo.textLinear);
    }

    @Override
    public void onColorSelected(int color) {
        tattoo.onBgColorSelected(color);
    }

    @Override
    public void onFontSelected(Object font) {
        tattoo.onFontSelected(font);
    }
}
