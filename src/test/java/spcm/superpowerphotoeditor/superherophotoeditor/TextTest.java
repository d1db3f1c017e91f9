/*
 * Builds a text sticker through the editor's text dialog and checks each panel against the
 * EditText it styles, then checks the bitmap the finished sticker shows. Buttons switch between
 * grids that show one at a time; pick taps their cells and choose drives the colour picker. The
 * final pixel checks depend on the earlier steps: green text, a half-opaque blue background and
 * left alignment.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TextTest {

	@Test
	public void styledTextGoesOnThePhoto() throws Exception {
		Act_Tattoo editor = Screens.openEditor(Screens.photo(320, 320, Color.LTGRAY));
		editor.findViewById(R.id.imgText).performClick();
		shadowOf(getMainLooper()).idle();
		assertTrue(editor.textDialog.isShowing());
		editor.textInput.setText("Hero");

		editor.fontButton.performClick();
		pick(editor.textGrid1, 2);
		Paint mono = new Paint();
		mono.setTypeface(Typeface.createFromAsset(editor.getAssets(), editor.fontPaths[2]));
		mono.setTextSize(editor.textInput.getTextSize());
		// The font is checked by width: "Hero" must measure the same as with a Paint using the
		// asset at fontPaths[2] at the same text size.
		assertEquals(mono.measureText("Hero"), editor.textInput.getPaint().measureText("Hero"), 0.01f);

		editor.textColorButton.performClick();
		assertEquals(View.GONE, editor.textGrid1.getVisibility());
		pick(editor.textGrid2, 2);
		// Swatches start at cell 2 in both colour grids: cell 2 gives colors[0] here and cell 5
		// gives colors[3] below, while cell 1 opens the picker.
		assertEquals(Color.parseColor(ImageType.colors[0]), editor.textInput.getCurrentTextColor());
		pick(editor.textGrid2, 1);
		// Hue 120 at full saturation and value is pure green, exactly Color.GREEN; hue 240 further
		// down gives Color.BLUE.
		choose(120, 100, 100);
		assertEquals(Color.GREEN, editor.textInput.getCurrentTextColor());

		editor.bgColorButton.performClick();
		pick(editor.textGrid3, 5);
		assertEquals(Color.parseColor(ImageType.colors[3]), background(editor));
		pick(editor.textGrid3, 0);
		// Cell 0 of the background grid clears it to colour 0, fully transparent.
		assertEquals(0, background(editor));
		pick(editor.textGrid3, 1);
		choose(240, 100, 100);
		assertEquals(Color.BLUE, background(editor));
		((SeekBar) editor.textDialog.findViewById(R.id.textSeekbar)).setProgress(128);
		// The opacity bar sets only the background's alpha and keeps its blue: argb(128, 0, 0,
		// 255).
		assertEquals(Color.argb(128, 0, 0, 255), background(editor));

		editor.alignButton.performClick();
		assertEquals(Gravity.LEFT, editor.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		editor.alignButton.performClick();
		assertEquals(Gravity.RIGHT, editor.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		editor.alignButton.performClick();
		assertEquals(Gravity.CENTER_HORIZONTAL, editor.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		// Alignment cycles left, right, centre. This fourth click is expected to return it to
		// left, which the pixel checks at the end need.
		editor.alignButton.performClick();
		editor.keyboardButton.performClick();
		assertEquals(View.GONE, editor.textLinear.getVisibility());

		editor.doneButton.performClick();
		assertFalse(editor.textDialog.isShowing());
		StickerView text = (StickerView) Act_Tattoo.stickerContainer.getChildAt(0);
		Bitmap shown = ((BitmapDrawable) ((ImageView) text.getChildAt(0)).getDrawable()).getBitmap();
		// A pixel next to the right edge in the middle row lies past the left-aligned text, so it
		// shows only the background.
		int right = shown.getPixel(shown.getWidth() - 2, shown.getHeight() / 2);
		assertEquals("half-opaque blue behind the text", 128, Color.alpha(right), 2);
		assertEquals(255, Color.blue(right));
		assertTrue("green text at the left", greenPixels(shown, 0, shown.getWidth() / 3) > 0);
		assertEquals(0, greenPixels(shown, shown.getWidth() / 2, shown.getWidth()));
	}

	private static int background(Act_Tattoo editor) {
		return ((ColorDrawable) editor.textInput.getBackground()).getColor();
	}

	/** Taps a cell of a text panel's grid. */
	private static void pick(GridView grid, int position) {
		shadowOf(getMainLooper()).idle();
		assertEquals(View.VISIBLE, grid.getVisibility());
		View cell = grid.getChildAt(position);
		(cell instanceof ViewGroup ? ((ViewGroup) cell).getChildAt(0) : cell).performClick();
	}

	/** Sets the picker that is showing to a hue, saturation and value, and presses OK. */
	private static void choose(int hue, int saturation, int value) {
		shadowOf(getMainLooper()).idle();
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		// The bars come back in the order the picker adds them: hue, saturation, value.
		List<SeekBar> bars = Screens.find(picker.getWindow().getDecorView(), SeekBar.class);
		bars.get(0).setProgress(hue);
		bars.get(1).setProgress(saturation);
		bars.get(2).setProgress(value);
		picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
	}

	private static int greenPixels(Bitmap bitmap, int fromX, int toX) {
		int count = 0;
		for (int x = fromX; x < toX; x++) {
			for (int y = 0; y < bitmap.getHeight(); y++) {
				int pixel = bitmap.getPixel(x, y);
				// A pixel counts as green when its green channel is above 200 and its red below
				// 80. Columns run from fromX up to but not including toX, over every row.
				count += Color.green(pixel) > 200 && Color.red(pixel) < 80 ? 1 : 0;
			}
		}
		return count;
	}
}
