package spcm.superpowerphotoeditor.superherophotoeditor;

import android.view.View;

class FontClickListener implements View.OnClickListener {
    final Act_Tattoo tattoo;

    FontClickListener(Act_Tattoo tattoo) {
        this.tattoo = tattoo;
    }

    @Override
    public void onClick(View view) {
        // A tap on a font reaches Act_Tattoo.onFontSelected, which sets it on the text.
        tattoo.fontGridAdapter = new FontGridAdapter(tattoo, 3, tattoo.fontPaths, tattoo);
        tattoo.textGrid1.setAdapter(tattoo.fontGridAdapter);
        tattoo.showTextPanel(tattoo.textGrid1);
    }
}
