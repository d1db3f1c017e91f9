package spcm.superpowerphotoeditor.superherophotoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * The zoomable image of the crop dialog. The image fits the view at first, at zoom 1. Drag,
 * pinch, double-tap zoom and fling run through TouchListener, ScaleListener, GestureListener,
 * ZoomAnimator and FlingAnimator, which move this view's matrix.
 */
public class Touch_With_ImageView extends ImageView {

	/** How far a pinch may go past the zoom bounds before ScaleListener animates it back. */
	private static final float OVERSHOOT = 1.25f;

	Context context;
	Matrix matrix = new Matrix();
	float[] matrixValues = new float[9];
	TouchState state;
	int viewWidth, viewHeight;
	float currentZoom = 1, minZoom = 1, maxZoom = 3;
	FlingAnimator fling;
	ScaleGestureDetector scaleDetector;
	GestureDetector gestureDetector;
	OnMatrixChangeListener matrixChangeListener;
	GestureDetector.OnDoubleTapListener doubleTapListener;
	View.OnTouchListener userTouchListener;

	/** The drawable's own size, and its size on screen at zoom 1. */
	private float bitmapWidth, bitmapHeight, fitWidth, fitHeight;

	public Touch_With_ImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
		gestureDetector = new GestureDetector(context, new GestureListener(this));
		setScaleType(ScaleType.MATRIX);
		setState(TouchState.NONE);
		setOnTouchListener(new TouchListener(this));
	}

	void setState(TouchState state) {
		this.state = state;
	}

	float getImageWidth() {
		return fitWidth * currentZoom;
	}

	float getImageHeight() {
		return fitHeight * currentZoom;
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		super.setImageBitmap(bitmap);
		fitImage();
	}

	@Override
	protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		super.onSizeChanged(width, height, oldWidth, oldHeight);
		viewWidth = width;
		viewHeight = height;
		fitImage();
	}

	/** Scales the image to fit the view, centred, at zoom 1. */
	private void fitImage() {
		Drawable drawable = getDrawable();
		if (drawable == null || viewWidth == 0 || viewHeight == 0) {
			return;
		}
		bitmapWidth = drawable.getIntrinsicWidth();
		bitmapHeight = drawable.getIntrinsicHeight();
		float scale = Math.min(viewWidth / bitmapWidth, viewHeight / bitmapHeight);
		fitWidth = bitmapWidth * scale;
		fitHeight = bitmapHeight * scale;
		currentZoom = 1;
		matrix.setScale(scale, scale);
		matrix.postTranslate((viewWidth - fitWidth) / 2, (viewHeight - fitHeight) / 2);
		setImageMatrix(matrix);
	}

	/**
	 * Multiplies the zoom by deltaScale about the focus, held within minZoom..maxZoom, or within
	 * the overshoot past them when stretchToFit is set.
	 */
	void scaleImage(double deltaScale, float focusX, float focusY, boolean stretchToFit) {
		float lower = stretchToFit ? minZoom / OVERSHOOT : minZoom;
		float upper = stretchToFit ? maxZoom * OVERSHOOT : maxZoom;
		float startZoom = currentZoom;
		currentZoom *= deltaScale;
		if (currentZoom > upper) {
			currentZoom = upper;
			deltaScale = upper / startZoom;
		} else if (currentZoom < lower) {
			currentZoom = lower;
			deltaScale = lower / startZoom;
		}
		matrix.postScale((float) deltaScale, (float) deltaScale, focusX, focusY);
		fixScaleTranslation();
	}

	/** An image no larger than the view along an axis doesn't move along it. */
	float adjustDragDelta(float delta, float viewSize, float contentSize) {
		return contentSize <= viewSize ? 0 : delta;
	}

	/** Keeps a larger image covering the view, and a smaller one inside it. */
	void fixTranslation() {
		matrix.getValues(matrixValues);
		float fixX = translationFix(matrixValues[Matrix.MTRANS_X], viewWidth, getImageWidth());
		float fixY = translationFix(matrixValues[Matrix.MTRANS_Y], viewHeight, getImageHeight());
		matrix.postTranslate(fixX, fixY);
	}

	private static float translationFix(float translation, float viewSize, float contentSize) {
		float min = Math.min(0, viewSize - contentSize);
		float max = Math.max(0, viewSize - contentSize);
		if (translation < min) {
			return min - translation;
		}
		if (translation > max) {
			return max - translation;
		}
		return 0;
	}

	/** After a zoom: fixTranslation, then an image smaller than the view is centred in it. */
	void fixScaleTranslation() {
		fixTranslation();
		matrix.getValues(matrixValues);
		if (getImageWidth() < viewWidth) {
			matrixValues[Matrix.MTRANS_X] = (viewWidth - getImageWidth()) / 2;
		}
		if (getImageHeight() < viewHeight) {
			matrixValues[Matrix.MTRANS_Y] = (viewHeight - getImageHeight()) / 2;
		}
		matrix.setValues(matrixValues);
	}

	void postOnAnimationCompat(Runnable runnable) {
		postOnAnimation(runnable);
	}

	/** A point of the view in the drawable's own pixels, clipped to the drawable if asked. */
	PointF viewToBitmapPoint(float x, float y, boolean clipToBitmap) {
		matrix.getValues(matrixValues);
		float bitmapX = (x - matrixValues[Matrix.MTRANS_X]) * bitmapWidth / getImageWidth();
		float bitmapY = (y - matrixValues[Matrix.MTRANS_Y]) * bitmapHeight / getImageHeight();
		if (clipToBitmap) {
			bitmapX = Math.min(Math.max(bitmapX, 0), bitmapWidth);
			bitmapY = Math.min(Math.max(bitmapY, 0), bitmapHeight);
		}
		return new PointF(bitmapX, bitmapY);
	}

	/** A point in the drawable's own pixels, where it is now shown in the view. */
	PointF bitmapToViewPoint(float bitmapX, float bitmapY) {
		matrix.getValues(matrixValues);
		return new PointF(matrixValues[Matrix.MTRANS_X] + getImageWidth() * bitmapX / bitmapWidth,
				matrixValues[Matrix.MTRANS_Y] + getImageHeight() * bitmapY / bitmapHeight);
	}
}
