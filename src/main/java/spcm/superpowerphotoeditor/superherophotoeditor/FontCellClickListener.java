/*
 * Passes a tap on a font sample to the adapter's SelectionListener along with the cell's tag, the
 * asset path of that font.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.view.View;
import android.widget.TextView;

class FontCellClickListener implements View.OnClickListener {
	private final TextView textView;

	final FontGridAdapter adapter;

	FontCellClickListener(FontGridAdapter adapter, TextView textView) {
		this.adapter = adapter;
		this.textView = textView;

	}

	public void onClick(View v) {
		adapter.listener.onFontSelected(textView.getTag());
	}
}
