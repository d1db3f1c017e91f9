/*
 * Passes a tap on a color swatch to the adapter's SelectionListener. It sends the view id, which
 * ColorGridAdapter.getView set to that swatch's color value.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.view.View;
import android.widget.ImageView;

class ColorClickListener implements View.OnClickListener {
    private final ImageView imageView;

    final ColorGridAdapter adapter;

    ColorClickListener(ColorGridAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;

    }

    public void onClick(View v) {
        adapter.listener.onColorSelected(imageView.getId());
    }
}
