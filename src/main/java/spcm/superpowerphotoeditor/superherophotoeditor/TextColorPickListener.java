/*
 * Applies the colour picked in an AmbilWarna colour dialog as the text colour of the editor's text
 * input; cancelling the dialog leaves the colour unchanged.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Tattoo tattoo;

    TextColorPickListener(Act_Tattoo tattoo) {
        this.tattoo = tattoo;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        tattoo.textInput.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
