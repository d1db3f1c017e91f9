/*
 * Covers saving from the editor and the share screen that follows. The first test places a sticker
 * and a text, saves, and reads back the PNG. In it the sticker must show, its controls must not,
 * and white text must cross the middle row. The share screen must then show the file and build
 * send, rate and more-apps intents. The second test calls saveBitmap directly: saving the same
 * name twice must replace the file, and a directory in the way must make it return false.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {

	@Test
	public void saveWritesTheCreationAndTheShareScreenOffersIt() throws Exception {
		// AsyncTasks run inline on the calling thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Act_Tattoo editor = Screens.openEditor(Screens.photo(320, 320, Color.LTGRAY));
		StickerView sticker = StickerTest.addSticker(editor, 0);
		// Dragging the sticker's first child 80 px up and left moves it from its starting place,
		// so its position is read only after the drag.
		Screens.drag(sticker.getChildAt(0), 100, 100, 20, 20);
		editor.findViewById(R.id.imgText).performClick();
		editor.textInput.setText("Hero");
		// Done is expected to place the text Hero on the photo; white pixels in row 160 are later
		// taken as that text.
		editor.doneButton.performClick();
		shadowOf(getMainLooper()).idle();
		// The sticker's place in the photo is its layout position plus its translation.
		int stickerLeft = sticker.getLeft() + (int) sticker.getTranslationX();
		int stickerTop = sticker.getTop() + (int) sticker.getTranslationY();

		editor.findViewById(R.id.imgSave).performClick();
		shadowOf(getMainLooper()).idle();
		File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/" + editor.getString(R.string.app_name));
		// EditorApp.currentPath holds the name of the last save without its .png extension.
		File saved = new File(folder, EditorApp.currentPath + ".png");
		Bitmap image = BitmapFactory.decodeFile(saved.getPath());
		assertEquals(320, image.getWidth());
		// The sticker's centre must be red, and 8 px in from its top-left and bottom-right
		// corners, where the controls sit, the photo's grey must show.
		int middle = image.getPixel(stickerLeft + sticker.getWidth() / 2, stickerTop + sticker.getHeight() / 2);
		assertTrue("the sticker", Color.red(middle) > 200 && Color.green(middle) < 80);
		assertEquals("no delete control", Color.LTGRAY, image.getPixel(stickerLeft + 8, stickerTop + 8));
		assertEquals("no handle", Color.LTGRAY, image.getPixel(stickerLeft + sticker.getWidth() - 8, stickerTop + sticker.getHeight() - 8));
		int white = 0;
		for (int x = 0; x < 320; x++) {
			white += image.getPixel(x, 160) == Color.WHITE ? 1 : 0;
		}
		assertTrue("the text", white > 0);

		Act_Share share = (Act_Share) Screens.next(editor);
		ImageView shown = (ImageView) share.findViewById(R.id.imgViewShares);
		// Polls up to 100 times, with a real 50 ms sleep and a looper idle each time, until the
		// share screen shows a 320 px bitmap.
		for (int wait = 0; wait < 100 && !showsBitmapOfWidth(shown, 320); wait++) {
			Thread.sleep(50);
			shadowOf(getMainLooper()).idle();
		}
		assertTrue("the share screen shows the creation", showsBitmapOfWidth(shown, 320));

		share.findViewById(R.id.imgSHare).performClick();
		Intent send = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
		// The share text must name the app; rate must open the market page for this package, and
		// more apps must open EditorApp.marketUrl.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(share.getString(R.string.app_name)));
		share.findViewById(R.id.imgRateme).performClick();
		assertEquals("market://details?id=" + share.getPackageName(), shadowOf(share).getNextStartedActivity().getDataString());
		share.findViewById(R.id.imgMoreapps).performClick();
		assertEquals(EditorApp.marketUrl, shadowOf(share).getNextStartedActivity().getDataString());

		// A second save must create a new file rather than overwrite the first, so the folder
		// holds two.
		editor.findViewById(R.id.imgSave).performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals(2, folder.list().length);
	}

	@Test
	public void aSaveReplacesAFileOfTheSameNameAndReportsAFileItCannotOpen() throws Exception {
		Act_Tattoo editor = Screens.openEditor(Screens.photo(320, 320, Color.LTGRAY));
		Bitmap capture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		EditorApp.currentPath = "again";
		assertTrue(editor.saveBitmap(EditorApp.currentPath, 0, capture));
		File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/" + editor.getString(R.string.app_name) + "/again.png");
		long length = saved.length();
		// The second save under the same name must leave a file of the same length, so the file is
		// replaced rather than appended to.
		assertTrue(editor.saveBitmap(EditorApp.currentPath, 0, capture));
		assertEquals(length, saved.length());

		EditorApp.currentPath = "taken";
		// A directory named taken.png blocks the file, so saveBitmap must return false.
		new File(saved.getParentFile(), "taken.png").mkdirs();
		assertFalse(editor.saveBitmap(EditorApp.currentPath, 0, capture));
	}

	/**
	 * True only once the view holds a BitmapDrawable whose bitmap has the given width.
	 */
	private static boolean showsBitmapOfWidth(ImageView view, int width) {
		Drawable drawable = view.getDrawable();
		return drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().getWidth() == width;
	}
}
