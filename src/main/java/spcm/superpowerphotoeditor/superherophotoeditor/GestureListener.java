/*
 * Turns tap and fling gestures on Touch_With_ImageView into zoom and pan animations. A user
 * double-tap listener, if one is set, sees taps first. A double tap switches between minimum and
 * maximum zoom only when no other gesture is active. A fling replaces any fling animator that is
 * already running.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener {

	final Touch_With_ImageView imageView;

	GestureListener(Touch_With_ImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		boolean consumed = false;
		if (imageView.doubleTapListener != null)
			consumed = imageView.doubleTapListener.onDoubleTap(e);
		if (imageView.state == TouchState.NONE) {
			// Example: at minZoom the target is maxZoom, and at any other zoom, even one between
			// the limits, it returns to minZoom.
			float targetZoom = (imageView.currentZoom == imageView.minZoom) ? imageView.maxZoom
					: imageView.minZoom;
			ZoomAnimator animator = new ZoomAnimator(imageView, targetZoom, e.getX(), e.getY(), false);
			imageView.postOnAnimationCompat(animator);
			consumed = true;
		}
		return consumed;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		boolean consumed = false;
		if (imageView.doubleTapListener != null)
			consumed = imageView.doubleTapListener.onDoubleTapEvent(e);
		return consumed;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		if (imageView.fling != null) {
			imageView.fling.cancel();
		}
		imageView.fling = new FlingAnimator(imageView, (int) velocityX, (int) velocityY);
		imageView.postOnAnimationCompat(imageView.fling);
		return super.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public void onLongPress(MotionEvent e) {
		imageView.performLongClick();
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		// Single taps go to the user listener if there is one; otherwise they become a normal
		// click on the view.
		return imageView.doubleTapListener != null ? imageView.doubleTapListener.onSingleTapConfirmed(e) : imageView.performClick();
	}
}
