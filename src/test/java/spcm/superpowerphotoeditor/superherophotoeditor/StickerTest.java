/*
 * Checks sticker gestures on the editor over a 320 by 320 grey photo. addSticker adds each sticker
 * by tapping a cell of the sticker dialog's grid. The first sticker is then moved by dragging its
 * image, scaled and rotated through the handle at child 2, selected by a tap, faded and tinted,
 * and deselected by tapping the container. Act_Tattoo.stickerContainer is a static field, read
 * alike by the test and by addSticker.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {

	@Test
	public void stickersAreAddedMovedScaledRotatedFadedTintedAndDeleted() throws Exception {
		Act_Tattoo editor = Screens.openEditor(Screens.photo(320, 320, Color.LTGRAY));
		StickerView first = addSticker(editor, 0);
		StickerView second = addSticker(editor, 3);
		assertEquals(2, Act_Tattoo.stickerContainer.getChildCount());

		ImageView firstImage = (ImageView) first.getChildAt(0);
		// Translation follows the finger delta: (60 - 100, 130 - 100) gives (-40, 30).
		Screens.drag(firstImage, 100, 100, 60, 130);
		assertEquals(-40f, first.getTranslationX(), 0.01f);
		assertEquals(30f, first.getTranslationY(), 0.01f);

		View handle = first.getChildAt(2);
		int[] stickerAt = new int[2], handleAt = new int[2];
		first.getLocationOnScreen(stickerAt);
		handle.getLocationOnScreen(handleAt);
		float centerX = stickerAt[0] + first.getWidth() / 2f, centerY = stickerAt[1] + first.getHeight() / 2f;
		// (dx, dy) is the offset of the handle's centre from the sticker's centre, both in screen
		// coordinates.
		float dx = handleAt[0] + handle.getWidth() / 2f - centerX, dy = handleAt[1] + handle.getHeight() / 2f - centerY;
		int width = first.getWidth();
		long down = SystemClock.uptimeMillis();
		Screens.touch(handle, MotionEvent.ACTION_DOWN, centerX + dx, centerY + dy, down, down);
		// Doubling the distance from the centre is expected to double the width, within 2 px of
		// rounding.
		Screens.touch(handle, MotionEvent.ACTION_MOVE, centerX + 2 * dx, centerY + 2 * dy, down, down + 100);
		assertEquals(2 * width, first.getLayoutParams().width, 2);
		// (-dy, dx) is the down offset turned 90 degrees with the same length, so the sticker
		// should read 90 degrees. Because width follows the ratio to the distance at the down
		// event, not at the last move, the sticker should also return to its starting width.
		Screens.touch(handle, MotionEvent.ACTION_MOVE, centerX - dy, centerY + dx, down, down + 200);
		assertEquals(90f, first.getRotation(), 0.5f);
		assertEquals(width, first.getLayoutParams().width, 2);
		Screens.touch(handle, MotionEvent.ACTION_UP, centerX - dy, centerY + dx, down, down + 300);

		// A drag of zero distance counts as a tap and selects the sticker.
		Screens.drag(firstImage, 10, 10, 10, 10);
		LinearLayout panel = (LinearLayout) editor.findViewById(R.id.seekbarLinear);
		assertEquals(View.VISIBLE, panel.getVisibility());
		assertSame(firstImage, editor.selectedImage);
		((SeekBar) editor.findViewById(R.id.seekBarAlpha)).setProgress(100);
		((LinearLayout) editor.findViewById(R.id.linearLayoutView)).getChildAt(0).performClick();
		ImageView secondImage = (ImageView) second.getChildAt(0);
		// Alpha 100 and the MULTIPLY tint of the first swatch reach only the selected sticker; the
		// second keeps alpha 255 and no filter.
		assertEquals(100, firstImage.getImageAlpha());
		assertEquals(255, secondImage.getImageAlpha());
		assertEquals(new PorterDuffColorFilter(Color.parseColor(ImageType.colors[0]), PorterDuff.Mode.MULTIPLY),
				firstImage.getColorFilter());
		assertNull(secondImage.getColorFilter());

		Act_Tattoo.stickerContainer.performClick();
		assertEquals(View.GONE, panel.getVisibility());
		assertEquals(View.INVISIBLE, first.getChildAt(1).getVisibility());

		second.getChildAt(1).performClick();
		assertEquals(1, Act_Tattoo.stickerContainer.getChildCount());
		assertSame(first, Act_Tattoo.stickerContainer.getChildAt(0));
	}

	/** Opens the sticker grid with the sticker button and picks one. */
	static StickerView addSticker(Act_Tattoo editor, int position) {
		editor.findViewById(R.id.imgSticker).performClick();
		// Idling runs the queued work, so the dialog is showing and its grid has cells before one
		// is picked.
		shadowOf(getMainLooper()).idle();
		GridView grid = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridViewSticker);
		grid.getChildAt(position).findViewById(R.id.imageViewItem).performClick();
		shadowOf(getMainLooper()).idle();
		return (StickerView) Act_Tattoo.stickerContainer.getChildAt(Act_Tattoo.stickerContainer.getChildCount() - 1);
	}
}
