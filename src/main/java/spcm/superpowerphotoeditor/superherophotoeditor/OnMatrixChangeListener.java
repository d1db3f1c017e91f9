package spcm.superpowerphotoeditor.superherophotoeditor;

/**
 * Told each time a drag, pinch, zoom animation or fling moves the crop view's image.
 */
public interface OnMatrixChangeListener {
	public void onMatrixChanged();
}
