/*
 * Animates a fling on the zoomable image. The constructor sets the FLING state and starts a
 * FlingScroller limited to the pan range. Each run frame then moves the image matrix by the
 * scroller's step and reposts itself until the scroller stops.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.graphics.Matrix;

class FlingAnimator implements Runnable {
	FlingScroller scroller;
	int lastX;
	int lastY;

	final Touch_With_ImageView imageView;

	FlingAnimator(Touch_With_ImageView imageView, int velocityX, int velocityY) {
		this.imageView = imageView;
		imageView.setState(TouchState.FLING);
		scroller = new FlingScroller(imageView, imageView.context);
		imageView.matrix.getValues(imageView.matrixValues);

		int startX = (int) imageView.matrixValues[Matrix.MTRANS_X];
		int minX, maxX, minY, maxY;

		// The image can pan on an axis only while it is larger than the view there, and its edge
		// then ranges from the view size minus the image size up to 0. Example: an image 1500 wide
		// in a 1000-wide view gives minX -500 and maxX 0. Otherwise min and max equal the start,
		// which locks that axis.
		if (imageView.getImageWidth() > imageView.viewWidth) {
			minX = imageView.viewWidth - (int) imageView.getImageWidth();
			maxX = 0;

		} else {
			minX = maxX = startX;
		}

		int startY = (int) imageView.matrixValues[Matrix.MTRANS_Y];
		if (imageView.getImageHeight() > imageView.viewHeight) {
			minY = imageView.viewHeight - (int) imageView.getImageHeight();
			maxY = 0;
		} else {
			minY = maxY = startY;
		}

		scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY,
				maxY);
		lastX = startX;
		lastY = startY;
	}

	public void cancel() {
		if (scroller != null) {
			imageView.setState(TouchState.NONE);
			scroller.forceFinished(true);
		}
	}

	public void run() {
		if (imageView.matrixChangeListener != null)
			imageView.matrixChangeListener.onMatrixChanged();

		if (scroller.isFinished())
			scroller = null;

		else if (scroller.computeOffset()) {

			int newX = scroller.getCurrentX();
			int newY = scroller.getCurrentY();

			// Only the change since the last frame is posted, because the matrix already holds the
			// earlier steps.
			int transX = newX - lastX;
			int transY = newY - lastY;

			lastX = newX;
			lastY = newY;

			imageView.matrix.postTranslate(transX, transY);
			imageView.fixTranslation();
			imageView.setImageMatrix(imageView.matrix);
			imageView.postOnAnimationCompat(this);
		}
	}
}
