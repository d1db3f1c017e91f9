package spcm.superpowerphotoeditor.superherophotoeditor;

/**
 * Told which cell of a colour grid (ColorGridAdapter) or font grid (FontGridAdapter) was tapped.
 */
interface SelectionListener {
	void onColorSelected(int color);

	void onFontSelected(Object font);
}
