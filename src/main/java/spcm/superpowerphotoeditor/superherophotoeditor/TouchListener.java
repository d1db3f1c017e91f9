/*
 * Sends every touch on Touch_With_ImageView through the scale and gesture detectors first, then
 * handles one-finger dragging itself. Dragging runs only in the NONE, DRAG or FLING states, so it
 * never overrides a pinch or a zoom animation. After each event the matrix is applied, and the
 * user touch listener and matrix listener are called.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {

	final Touch_With_ImageView imageView;

	TouchListener(Touch_With_ImageView imageView) {
		this.imageView = imageView;
		lastPoint = new PointF();
	}

	private PointF lastPoint;

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		imageView.scaleDetector.onTouchEvent(event);
		imageView.gestureDetector.onTouchEvent(event);

		PointF current = new PointF(event.getX(), event.getY());

		if (imageView.state == TouchState.NONE || imageView.state == TouchState.DRAG
				|| imageView.state == TouchState.FLING) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastPoint.set(current);
				// A new touch stops any running fling, so the drag starts from where the image is
				// now.
				if (imageView.fling != null)
					imageView.fling.cancel();
				imageView.setState(TouchState.DRAG);
				break;
			case MotionEvent.ACTION_MOVE:
				if (imageView.state == TouchState.DRAG) {
					float deltaX = current.x - lastPoint.x;
					float deltaY = current.y - lastPoint.y;
					// Each move translates by the finger's change since the previous event,
					// adjusted by adjustDragDelta for the view and image sizes.
					float dragX = imageView.adjustDragDelta(deltaX, imageView.viewWidth,
							imageView.getImageWidth());
					float dragY = imageView.adjustDragDelta(deltaY, imageView.viewHeight,
							imageView.getImageHeight());
					imageView.matrix.postTranslate(dragX, dragY);
					imageView.fixTranslation();
					lastPoint.set(current.x, current.y);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				imageView.setState(TouchState.NONE);
				break;
			}
		}

		imageView.setImageMatrix(imageView.matrix);
		if (imageView.userTouchListener != null)
			imageView.userTouchListener.onTouch(v, event);
		if (imageView.matrixChangeListener != null)
			imageView.matrixChangeListener.onMatrixChanged();
		return true; // indicate event was handled
	}

}
