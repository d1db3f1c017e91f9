/*
 * Checks how Touch_With_ImageView fits, drags and zooms a 400 x 200 photo in a 320 px square view.
 * The fit scale is min(320 / 400, 320 / 200) = 0.8, so the photo shows at 320 x 160, with 80 px
 * above and 80 px below it.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Matrix;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CropViewTest {

	private Touch_With_ImageView view;

	/** A 320 px square crop view showing a 400 x 200 photo. */
	@Before
	public void showPhoto() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		view = new Touch_With_ImageView(activity, null);
		activity.setContentView(view, new FrameLayout.LayoutParams(320, 320));
		// The layout pass gives the view its size before the bitmap arrives, so setImageBitmap
		// fits the photo at once.
		shadowOf(getMainLooper()).idle();
		view.setImageBitmap(Screens.photo(400, 200, Color.RED));
	}

	/**
	 * Reads one entry of the view's matrix, for example Matrix.MTRANS_X for the horizontal offset.
	 */
	private float translation(int which) {
		view.matrix.getValues(view.matrixValues);
		return view.matrixValues[which];
	}

	@Test
	public void photoFitsCentredAndDragsOnlyWhereLargerThanTheViewUpToItsEdges() {
		assertEquals(320f, view.getImageWidth(), 0.01f);
		assertEquals(160f, view.getImageHeight(), 0.01f);
		assertEquals(80f, translation(Matrix.MTRANS_Y), 0.01f);
		// At zoom 1 the photo is exactly as wide as the view and shorter than it, so a drag moves
		// neither axis, and the offsets stay at 0 and 80.
		Screens.drag(view, 160, 160, 100, 100);
		assertEquals(0f, translation(Matrix.MTRANS_X), 0.01f);
		assertEquals(80f, translation(Matrix.MTRANS_Y), 0.01f);

		// Zoom 3 makes the photo 960 x 480. Dragging it toward the bottom right must stop at
		// offset 0, and dragging it back must stop at 320 - 960 = -640 and 320 - 480 = -160, the
		// limits that translationFix keeps.
		view.scaleImage(3, 160, 160, false);
		Screens.drag(view, 10, 10, 300, 300);
		Screens.drag(view, 10, 10, 300, 300);
		assertEquals("left edge held at the view's", 0f, translation(Matrix.MTRANS_X), 0.01f);
		assertEquals(0f, translation(Matrix.MTRANS_Y), 0.01f);
		Screens.drag(view, 300, 300, 10, 10);
		Screens.drag(view, 300, 300, 10, 10);
		Screens.drag(view, 300, 300, 10, 10);
		assertEquals("right edge held at the view's", 320f - 960f, translation(Matrix.MTRANS_X), 0.01f);
		assertEquals(320f - 480f, translation(Matrix.MTRANS_Y), 0.01f);
	}

	@Test
	public void zoomStaysWithinItsBoundsAndAPinchPastThemSpringsBack() throws Exception {
		// A factor of 10 from zoom 1 is clamped to maxZoom 3; a factor of 0.01 from there gives
		// 0.03, which is clamped to minZoom 1.
		view.scaleImage(10, 160, 160, false);
		assertEquals(view.maxZoom, view.currentZoom, 0.001f);
		view.scaleImage(0.01, 160, 160, false);
		assertEquals(view.minZoom, view.currentZoom, 0.001f);

		// With stretchToFit the upper bound is maxZoom * 1.25 = 3.75, so the zoom goes past
		// maxZoom.
		view.scaleImage(10, 160, 160, true);
		float overshoot = view.currentZoom;
		assertEquals(true, overshoot > view.maxZoom);
		// onScaleEnd must animate the zoom back within bounds. The loop steps the looper in 16 ms
		// frames, with a short real sleep each time, until the state returns to NONE or 200 frames
		// have passed.
		new ScaleListener(view).onScaleEnd(view.scaleDetector);
		for (int frame = 0; frame < 200 && view.state != TouchState.NONE; frame++) {
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
			Thread.sleep(10);
		}
		assertEquals(view.maxZoom, view.currentZoom, 0.001f);
		// Back at maxZoom, the width is 320 * 3 = 960.
		assertEquals(view.getImageWidth(), 320f * view.maxZoom, 0.01f);
	}
}
