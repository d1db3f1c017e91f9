package spcm.superpowerphotoeditor.superherophotoeditor;

import android.graphics.Color;
import android.view.View;

/**
 * Shows the text colour grid. A tapped colour goes to Act_Tattoo.onTextColorSelected; the
 * all-colours cell carries #123123, which opens the picker there.
 */
class TextColorClickListener implements View.OnClickListener, SelectionListener {
    final Act_Tattoo tattoo;

    TextColorClickListener(Act_Tattoo tattoo) {
        this.tattoo = tattoo;
    }

    @Override
    public void onClick(View view) {
        // The no-colour cell gives the text back its first colour, white on the dark panel.
        tattoo.colorGridAdapter = new ColorGridAdapter(tattoo, 6,
                ImageType.gridColors(Color.WHITE, Color.parseColor("#123123")), this);
        tattoo.textGrid2.setAdapter(tattoo.colorGridAdapter);
        tattoo.showTextPanel(tattoo.textGrid2);
    }

    @Override
    public void onColorSelected(int color) {
        tattoo.onTextColorSelected(color);
    }

    @Override
    public void onFontSelected(Object font) {
        tattoo.onFontSelected(font);
    }
}
