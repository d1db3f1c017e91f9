/*
 * Walks the path from gallery to editor. Two photos in Pictures appear as thumbnails, and choosing
 * to crop one opens the zoomable crop dialog. In that dialog a double tap zooms to maxZoom, a drag
 * moves the photo, no swaps its width and height, and yes sends a square crop to Act_Tattoo.
 * Declining the crop opens the whole photo, and back cancels the gallery.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GalleryCropTest {

	@Test
	public void pickedPhotoIsCroppedOrOpenedWholeInTheEditor() throws Exception {
		// Any AsyncTask the screens start runs at once on the calling thread, so its results are
		// in place before the next step.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		// writeImage splits a.png into a red left half and a blue right half; b.jpg is plain green
		// at a ratio of 3 to 1.
		Screens.writeImage(new File(pictures, "a.png"), 400, 200, Color.RED, Color.BLUE);
		Screens.writeImage(new File(pictures, "b.jpg"), 300, 100, Color.GREEN);
		Act_Gallery gallery = (Act_Gallery) Screens.start(new Intent(RuntimeEnvironment.getApplication(), Act_Gallery.class));
		List<ImageView> thumbnails = Screens.find(gallery.findViewById(R.id.linearGallery), ImageView.class);
		assertEquals(2, thumbnails.size());

		// The first thumbnail is a.png, the 2 to 1 photo whose ratio is checked on the shown
		// bitmap.
		thumbnails.get(0).performClick();
		Dialog ask = ShadowDialog.getLatestDialog();
		assertEquals("Crop image?", ((TextView) ask.findViewById(R.id.textCropDialog)).getText().toString());
		ask.findViewById(R.id.btncropdialogyes).performClick();
		shadowOf(getMainLooper()).idle();
		Touch_With_ImageView crop = gallery.cropImageView;
		assertTrue(gallery.cropDialog.isShowing());
		Bitmap shown = ((BitmapDrawable) crop.getDrawable()).getBitmap();
		// Only the aspect ratio is pinned, 400 / 200 = 2, with 0.02 allowed for rounding of the
		// decoded size.
		assertEquals(2f, (float) shown.getWidth() / shown.getHeight(), 0.02f);
		// At zoom 1 the photo must span the crop view's full width.
		assertEquals(crop.viewWidth, crop.getImageWidth(), 0.5f);

		long down = SystemClock.uptimeMillis();
		// Two taps 150 ms apart at the same point make a double tap, which must zoom to maxZoom;
		// the loop steps the looper until the state is NONE again.
		Screens.touch(crop, MotionEvent.ACTION_DOWN, 160, 160, down, down);
		Screens.touch(crop, MotionEvent.ACTION_UP, 160, 160, down, down + 50);
		Screens.touch(crop, MotionEvent.ACTION_DOWN, 160, 160, down + 150, down + 150);
		Screens.touch(crop, MotionEvent.ACTION_UP, 160, 160, down + 150, down + 200);
		for (int frame = 0; frame < 200 && crop.state != TouchState.NONE; frame++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
		}
		assertEquals("a double tap zooms in", crop.maxZoom, crop.currentZoom, 0.001f);
		float[] before = new float[9];
		crop.matrix.getValues(before);
		// At maxZoom the photo is wider than the view, so a 60 px leftward drag must change the
		// horizontal offset by more than 1 px.
		Screens.drag(crop, 160, 160, 100, 160);
		float[] after = new float[9];
		crop.matrix.getValues(after);
		assertNotEquals("a drag moves the zoomed photo", before[Matrix.MTRANS_X], after[Matrix.MTRANS_X], 1f);

		gallery.cropDialog.findViewById(R.id.btnNo).performClick();
		// After no, the shared bitmap's width and height must be swapped, a quarter turn, and the
		// crop view must show that same bitmap object.
		assertEquals(shown.getHeight(), EditorApp.sharedBitmap.getWidth());
		assertEquals(shown.getWidth(), EditorApp.sharedBitmap.getHeight());
		assertSame(EditorApp.sharedBitmap, ((BitmapDrawable) crop.getDrawable()).getBitmap());

		gallery.cropDialog.findViewById(R.id.btnYes).performClick();
		assertTrue(!gallery.cropDialog.isShowing());
		Act_Tattoo cropped = (Act_Tattoo) Screens.next(gallery);
		Bitmap edited = ((BitmapDrawable) cropped.imageView.getDrawable()).getBitmap();
		// The editor must receive a square bitmap as wide as the crop layout.
		assertEquals(gallery.cropLayout.getWidth(), edited.getWidth());
		assertEquals(edited.getWidth(), edited.getHeight());

		thumbnails.get(1).performClick();
		// Declining the crop opens the editor on the whole of b.jpg; a green centre pixel rather
		// than a red one, within JPEG error, tells it apart from a.png.
		ShadowDialog.getLatestDialog().findViewById(R.id.btncropdialogno).performClick();
		Act_Tattoo whole = (Act_Tattoo) Screens.next(gallery);
		shadowOf(getMainLooper()).idle();
		Bitmap photo = ((BitmapDrawable) whole.imageView.getDrawable()).getBitmap();
		assertEquals(3f, (float) photo.getWidth() / photo.getHeight(), 0.05f);
		int middle = photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2);
		assertTrue("the whole green photo", Color.green(middle) > 200 && Color.red(middle) < 60);

		// Back must set RESULT_CANCELED and finish the gallery.
		gallery.onBackPressed();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(gallery).getResultCode());
		assertTrue(gallery.isFinishing());
	}
}
