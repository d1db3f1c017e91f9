package spcm.superpowerphotoeditor.superherophotoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * One sticker on the photo: a drawable, or a bitmap such as captured text. Dragging the image
 * moves it, the corner handle scales and rotates it about its centre, and the delete control
 * removes it. Touching it selects it for the editor's opacity bar and tint swatches.
 */
public class StickerView extends FrameLayout implements View.OnTouchListener, View.OnClickListener {

	private final EditorListener listener;
	private final ImageView image, deleteControl, handle;
	private final int controlSize;

	/** Where the current gesture started. */
	private float downX, downY, startTranslationX, startTranslationY;
	private float centerX, centerY, startDistance, startAngle, startRotation;
	private int startWidth, startHeight;

	public StickerView(Context context, int drawable, EditorListener listener, Bitmap bitmap, String kind) {
		super(context);
		this.listener = listener;
		float density = getResources().getDisplayMetrics().density;
		controlSize = Math.round(30 * density);

		image = new ImageView(context);
		image.setId(View.generateViewId());
		if (bitmap != null) {
			image.setImageBitmap(bitmap);
		} else {
			image.setImageResource(drawable);
		}
		LayoutParams imageParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		imageParams.setMargins(controlSize / 2, controlSize / 2, controlSize / 2, controlSize / 2);
		addView(image, imageParams);
		deleteControl = addControl(R.drawable.sticker_delete, Gravity.TOP | Gravity.LEFT);
		handle = addControl(R.drawable.sticker_handle, Gravity.BOTTOM | Gravity.RIGHT);

		int side = Math.round(120 * density);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				bitmap == null ? side : bitmap.getWidth() + controlSize,
				bitmap == null ? side : bitmap.getHeight() + controlSize);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		setLayoutParams(params);

		image.setOnTouchListener(this);
		handle.setOnTouchListener(this);
		deleteControl.setOnClickListener(this);
		setControlsVisible(true);
	}

	private ImageView addControl(int drawable, int gravity) {
		ImageView control = new ImageView(getContext());
		control.setImageResource(drawable);
		addView(control, new LayoutParams(controlSize, controlSize, gravity));
		return control;
	}

	/** Hides the frame and controls, so that a saved image leaves them out. */
	public void hideControls() {
		setControlsVisible(false);
	}

	private void setControlsVisible(boolean visible) {
		image.setBackgroundResource(visible ? R.drawable.sticker_frame : 0);
		deleteControl.setVisibility(visible ? VISIBLE : INVISIBLE);
		handle.setVisibility(visible ? VISIBLE : INVISIBLE);
	}

	@Override
	public void onClick(View v) {
		((ViewGroup) getParent()).removeView(this);
		listener.onImageSelected(image.getId(), false);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (v == handle) {
			scaleAndRotate(event);
			return true;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			Act_Tattoo.hideStickerControls();
			setControlsVisible(true);
			listener.onImageSelected(image.getId(), true);
			downX = event.getRawX();
			downY = event.getRawY();
			startTranslationX = getTranslationX();
			startTranslationY = getTranslationY();
			break;
		case MotionEvent.ACTION_MOVE:
			setTranslationX(startTranslationX + event.getRawX() - downX);
			setTranslationY(startTranslationY + event.getRawY() - downY);
			break;
		}
		return true;
	}

	/**
	 * The handle's distance from the centre sets the size, and its angle about the centre the
	 * rotation, each against where the drag began. The centre stays put as the size changes.
	 */
	private void scaleAndRotate(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			int[] origin = new int[2];
			((View) getParent()).getLocationOnScreen(origin);
			centerX = origin[0] + getX() + getWidth() / 2f;
			centerY = origin[1] + getY() + getHeight() / 2f;
			startDistance = distance(event);
			startAngle = angle(event);
			startRotation = getRotation();
			startWidth = getWidth();
			startHeight = getHeight();
		} else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
			float scale = distance(event) / startDistance;
			getLayoutParams().width = Math.max(2 * controlSize, Math.round(startWidth * scale));
			getLayoutParams().height = Math.max(2 * controlSize, Math.round(startHeight * scale));
			setRotation(startRotation + angle(event) - startAngle);
			requestLayout();
		}
	}

	private float distance(MotionEvent event) {
		return (float) Math.hypot(event.getRawX() - centerX, event.getRawY() - centerY);
	}

	private float angle(MotionEvent event) {
		return (float) Math.toDegrees(Math.atan2(event.getRawY() - centerY, event.getRawX() - centerX));
	}
}
