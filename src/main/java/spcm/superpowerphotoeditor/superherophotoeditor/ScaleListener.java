/*
 * Applies pinch zoom to Touch_With_ImageView. The ZOOM state lasts from scale begin to scale end,
 * and each scale step rescales the image around the gesture focus. At the end, a zoom past either
 * limit animates back to that limit around the view center.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.view.ScaleGestureDetector;

class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

	final Touch_With_ImageView imageView;

	ScaleListener(Touch_With_ImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		imageView.setState(TouchState.ZOOM);
		return true;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		imageView.scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
		if (imageView.matrixChangeListener != null)
			imageView.matrixChangeListener.onMatrixChanged();
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
		super.onScaleEnd(detector);
		imageView.setState(TouchState.NONE);
		boolean animateToZoomBoundary = false;
		float targetZoom = imageView.currentZoom;
		// Example: with maxZoom 3, releasing at currentZoom 3.4 animates back to 3. A zoom within
		// the limits starts no animation.
		if (imageView.currentZoom > imageView.maxZoom) {
			targetZoom = imageView.maxZoom;
			animateToZoomBoundary = true;

		} else if (imageView.currentZoom < imageView.minZoom) {
			targetZoom = imageView.minZoom;
			animateToZoomBoundary = true;
		}

		if (animateToZoomBoundary) {
			ZoomAnimator animator = new ZoomAnimator(imageView, targetZoom,
					imageView.viewWidth / 2, imageView.viewHeight / 2, true);
			imageView.postOnAnimationCompat(animator);
		}
	}
}
