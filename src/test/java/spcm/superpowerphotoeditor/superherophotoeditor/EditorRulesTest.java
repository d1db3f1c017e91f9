/*
 * Checks three editor rules on a 320 px grey photo opened in Act_Tattoo. Moving the opacity slider
 * must keep a cleared text background clear. Each tint swatch must give its own colour filter. A
 * sticker must not shrink below its controls, and deleting the selected sticker must hide the
 * adjustment panel.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class EditorRulesTest {

	private Act_Tattoo editor;

	@Before
	public void openEditor() throws Exception {
		editor = Screens.openEditor(Screens.photo(320, 320, Color.LTGRAY));
	}

	@Test
	public void clearedTextBackgroundStaysClearWhileItsOpacityMoves() {
		editor.findViewById(R.id.imgText).performClick();
		// Opens the background colour choices; idling shows the swatch grid, whose first cell the
		// assertion treats as the choice that clears the background.
		editor.bgColorButton.performClick();
		shadowOf(getMainLooper()).idle();
		((ViewGroup) editor.textGrid3.getChildAt(0)).getChildAt(0).performClick();
		((SeekBar) editor.textDialog.findViewById(R.id.textSeekbar)).setProgress(100);
		// TextSizeListener scales the alpha of bgColor, and with bgColor at 0 the alpha is 0 * 100
		// / 255 = 0 and every channel is 0, so the colour stays 0.
		assertEquals(0, ((ColorDrawable) editor.textInput.getBackground()).getColor());
	}

	@Test
	public void eachOfTheThirtySwatchesTintsInItsOwnColour() {
		StickerView sticker = StickerTest.addSticker(editor, 0);
		// A drag with no movement is expected to select the sticker, so selectedImage points at it
		// when the swatches are clicked.
		Screens.drag(sticker.getChildAt(0), 60, 60, 60, 60);
		LinearLayout swatches = (LinearLayout) editor.findViewById(R.id.linearLayoutView);
		// A HashSet keeps only filters that differ by equals, so 30 entries for 30 swatches means
		// no two swatches give the same tint.
		Set<Object> tints = new HashSet<Object>();
		for (int i = 0; i < swatches.getChildCount(); i++) {
			swatches.getChildAt(i).performClick();
			tints.add(editor.selectedImage.getColorFilter());
		}
		assertEquals(30, swatches.getChildCount());
		assertEquals(30, tints.size());
	}

	@Test
	public void stickerShrinksNoSmallerThanItsControlsAndDeletingTheSelectedOneClosesItsPanel() {
		StickerView sticker = StickerTest.addSticker(editor, 1);
		View handle = sticker.getChildAt(2);
		int[] at = new int[2];
		handle.getLocationOnScreen(at);
		long down = SystemClock.uptimeMillis();
		// Presses the resize handle, child 2, at its centre, then moves it to just past the
		// sticker's centre, which would shrink the sticker to almost nothing; the width must stop
		// at twice the handle's width.
		Screens.touch(handle, MotionEvent.ACTION_DOWN, at[0] + handle.getWidth() / 2f, at[1] + handle.getHeight() / 2f, down, down);
		sticker.getLocationOnScreen(at);
		Screens.touch(handle, MotionEvent.ACTION_MOVE, at[0] + sticker.getWidth() / 2f + 1, at[1] + sticker.getHeight() / 2f + 1, down, down + 100);
		assertEquals(2 * handle.getWidth(), sticker.getLayoutParams().width);

		// Selecting the sticker shows the seek bar panel; clicking child 1 must remove the sticker
		// from stickerContainer and hide the panel.
		Screens.drag(sticker.getChildAt(0), 60, 60, 60, 60);
		assertEquals(View.VISIBLE, editor.seekBarLayout.getVisibility());
		sticker.getChildAt(1).performClick();
		assertEquals(0, Act_Tattoo.stickerContainer.getChildCount());
		assertEquals(View.GONE, editor.seekBarLayout.getVisibility());
	}
}
