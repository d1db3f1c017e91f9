package spcm.superpowerphotoeditor.superherophotoeditor;

import android.view.View;
import android.widget.TextView;

class FontClickListener2 implements View.OnClickListener {
	private final TextView textView;

	final FontGridAdapter adapter;

	FontClickListener2(FontGridAdapter adapter, TextView textView) {
		this.adapter = adapter;
		this.textView = textView;

	}

	public void onClick(View v) {
		// Sends the asset path that FontGridAdapter.getView stored in the tag.
		adapter.listener.onFontSelected(textView.getTag());
	}
}
