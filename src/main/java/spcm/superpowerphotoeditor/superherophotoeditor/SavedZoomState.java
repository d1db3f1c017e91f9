/*
 * Holds a Touch_With_ImageView's zoom level, its zoom limits and its scale type, along with a
 * reference to that view.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.widget.ImageView;

class SavedZoomState {
	public float zoom;
	public float minZoom;
	public float maxZoom;
	public ImageView.ScaleType scaleType;

	final Touch_With_ImageView owner;

	public SavedZoomState(Touch_With_ImageView owner, float zoom, float min, float max,
			ImageView.ScaleType type) {
		this.owner = owner;
		this.zoom = zoom;
		this.minZoom = min;
		this.maxZoom = max;
		this.scaleType = type;
	}
}
