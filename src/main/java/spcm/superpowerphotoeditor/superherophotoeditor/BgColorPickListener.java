/*
 * Takes the colour picker's result for the text background: OK stores the colour on the editor and
 * paints the text input with it, and cancel changes nothing.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class BgColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Tattoo tattoo;

    BgColorPickListener(Act_Tattoo tattoo) {
        this.tattoo = tattoo;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        tattoo.bgColor = color;
        tattoo.textInput.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
