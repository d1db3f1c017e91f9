/*
 * Animates a zoom to endScale over 500 ms while sliding the tapped point toward the view center.
 * The focus is fixed once in bitmap coordinates. Each frame computes the eased scale and turns it
 * into a factor relative to the current zoom. It then translates the image so that the bitmap
 * point lies on the straight path from its start position to the center.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

class ZoomAnimator implements Runnable {
	private long startTime;
	private static int animationDuration = 500;
	private float startScale;
	private float endScale;
	private PointF startFocus;
	private PointF endFocus;
	private float focusX;
	private float focusY;
	private boolean stretchToFit;
	private AccelerateDecelerateInterpolator interpolator;

	final Touch_With_ImageView imageView;

	ZoomAnimator(Touch_With_ImageView imageView, float endScale, float focusX,
			float focusY, boolean stretchToFit) {
		this.imageView = imageView;
		interpolator = new AccelerateDecelerateInterpolator();
		imageView.setState(TouchState.ANIMATE_ZOOM);
		startTime = System.currentTimeMillis();
		this.startScale = imageView.currentZoom;
		this.endScale = endScale;
		this.stretchToFit = stretchToFit;
		PointF center = imageView.viewToBitmapPoint(focusX, focusY, false);
		this.focusX = center.x;
		this.focusY = center.y;
		startFocus = imageView.bitmapToViewPoint(this.focusX, this.focusY);
		endFocus = new PointF(imageView.viewWidth / 2, imageView.viewHeight / 2);
	}

	private float getProgress() {
		float progress = Math.min(1,
				((float) (System.currentTimeMillis() - startTime))
						/ animationDuration);
		return interpolator.getInterpolation(progress);
	}

	private void applyFrame(float progress) {
		float x = startFocus.x + (endFocus.x - startFocus.x) * progress;
		float y = startFocus.y + (endFocus.y - startFocus.y) * progress;
		PointF fxy =  imageView.bitmapToViewPoint(this.focusX, this.focusY);
		imageView.matrix.postTranslate(x - fxy.x, y - fxy.y);
	}

	/**
	 * Returns a factor, not a zoom level. Example: zooming from 1 to 3, progress 0.5 targets 2,
	 * and with currentZoom 1.5 the factor is 2 / 1.5, about 1.33.
	 */
	private double scaleAt(float progress) {
		double scale = startScale + (endScale - startScale) * progress;
		scale /= imageView.currentZoom;
		return scale;
	}

	@Override
	public void run() {
		float progress = getProgress();
		double deltaScale = scaleAt(progress);

		imageView.scaleImage(deltaScale, focusX, focusY, stretchToFit);
		applyFrame(progress);

		imageView.fixScaleTranslation();
		imageView.setImageMatrix(imageView.matrix);
		if (imageView.matrixChangeListener != null)
			imageView.matrixChangeListener.onMatrixChanged();

		// Progress is capped at 1, so the last frame lands exactly on endScale and then leaves the
		// ANIMATE_ZOOM state.
		if (progress < 1)
			imageView.postOnAnimationCompat(this);
		else
			imageView.setState(TouchState.NONE);
	}
}
