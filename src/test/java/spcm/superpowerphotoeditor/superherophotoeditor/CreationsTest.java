/*
 * Drives the saved-creations screens through Robolectric: the grid of PNGs in the creations
 * folder, the display screen with its delete and share controls, and the share screen's send
 * intent. The first test reaches the grid through myCreations, which launches the app, waits out
 * the splash and returns the intent its my creations button starts. The second test builds the
 * grid directly, on a creations folder that is a plain file and then on a real folder holding one
 * save.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

	@Test
	public void savedCreationsAreListedShownDeletedAndShared() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The folder is still empty here, so the button's intent is expected to name the gallery
		// picker; myCreations is called again below once three PNGs exist.
		assertEquals("no creation yet: the gallery", Act_Gallery.class.getName(), myCreations().getComponent().getClassName());

		File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/" + app.getString(R.string.app_name));
		long now = System.currentTimeMillis();
		File oldest = Screens.writeImage(new File(folder, "1.png"), 30, 20, Color.RED);
		File middle = Screens.writeImage(new File(folder, "2.png"), 40, 20, Color.GREEN);
		File newest = Screens.writeImage(new File(folder, "3.png"), 50, 20, Color.BLUE);
		// Modification times are an hour apart with 3.png newest, so a newest-first grid reverses
		// the order of the file names.
		oldest.setLastModified(now - 3 * 3600000);
		middle.setLastModified(now - 2 * 3600000);
		newest.setLastModified(now - 3600000);
		// A JPEG in the same folder; the count of three below shows that only the PNGs are listed.
		Screens.writeImage(new File(folder, "notes.jpg"), 10, 10, Color.BLACK);

		ActivityController<Act_Saved_Grid> gridScreen = Robolectric.buildActivity(Act_Saved_Grid.class, myCreations()).setup();
		Act_Saved_Grid grid = gridScreen.get();
		// Runs the work posted to the main looper so the grid has its cells before they are
		// counted.
		shadowOf(getMainLooper()).idle();
		GridView cells = (GridView) grid.findViewById(R.id.gridviewCreation);
		assertEquals(3, cells.getChildCount());
		// Each cell's date label must be the file's modification time in this pattern, a 12-hour
		// clock with an am/pm marker.
		SimpleDateFormat shownDate = new SimpleDateFormat("MMM dd hh:mm aaa");
		File[] newestFirst = { newest, middle, oldest };
		for (int i = 0; i < 3; i++) {
			assertEquals(shownDate.format(new Date(newestFirst[i].lastModified())),
					((TextView) cells.getChildAt(i).findViewById(R.id.txtSavedDate)).getText().toString());
			assertEquals(newestFirst[i].getPath(), ((com.savedimages.model.SavedImage) grid.savedItems.get(i)).getPath());
		}

		// The first cell is the newest file, and the 50 px width of the shown bitmap identifies it
		// as 3.png.
		cells.performItemClick(cells.getChildAt(0), 0, 0);
		Activity display = Screens.next(grid);
		assertEquals(50, ((BitmapDrawable) ((ImageView) display.findViewById(R.id.imgviewShare)).getDrawable()).getBitmap().getWidth());
		display.findViewById(R.id.imgDeleteShare).performClick();
		// Answering no in the confirmation dialog must keep both the file and the display screen.
		ShadowDialog.getLatestDialog().findViewById(R.id.btnNo1).performClick();
		assertTrue(newest.exists());
		assertFalse(display.isFinishing());
		display.findViewById(R.id.imgDeleteShare).performClick();
		// Answering yes must delete the file, show the toast and finish the display screen.
		ShadowDialog.getLatestDialog().findViewById(R.id.btnYes1).performClick();
		assertFalse(newest.exists());
		assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
		assertTrue(display.isFinishing());
		// Pausing and resuming the grid makes it list the folder again, which now holds two PNGs.
		gridScreen.pause().resume();
		shadowOf(getMainLooper()).idle();
		assertEquals(2, cells.getChildCount());

		// After the deletion the list is 2.png, then 1.png, so position 1 is the oldest file,
		// which the send intent must carry.
		cells.performItemClick(cells.getChildAt(1), 1, 1);
		display = Screens.next(grid);
		display.findViewById(R.id.imgShareShare).performClick();
		// Tapping share on the display screen must leave ShareMode.mode at 1 before the share
		// screen starts.
		assertEquals(1, ShareMode.mode);
		Activity share = Screens.next(display);
		share.findViewById(R.id.imgSHare).performClick();
		Intent send = shadowOf(share).getNextStartedActivity();
		assertEquals(Uri.fromFile(oldest), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void theGridSurvivesAnUnlistableFolderAndShowsALaterSave() throws Exception {
		// Creating the folder's path as a plain file makes listing it fail; the grid must then
		// show its empty text and hide the grid view.
		File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/" + RuntimeEnvironment.getApplication().getString(R.string.app_name));
		folder.getParentFile().mkdirs();
		folder.createNewFile();
		ActivityController<Act_Saved_Grid> gridScreen = Robolectric.buildActivity(Act_Saved_Grid.class).setup();
		Act_Saved_Grid grid = gridScreen.get();
		GridView cells = (GridView) grid.findViewById(R.id.gridviewCreation);
		assertEquals(View.VISIBLE, grid.findViewById(R.id.textviewCreation).getVisibility());
		assertEquals(View.GONE, cells.getVisibility());

		// The plain file is replaced by a folder holding one PNG, and a pause and resume must
		// switch the grid view back on with one item.
		folder.delete();
		Screens.writeImage(new File(folder, "1.png"), 30, 20, Color.RED);
		gridScreen.pause().resume();
		shadowOf(getMainLooper()).idle();
		assertEquals(View.GONE, grid.findViewById(R.id.textviewCreation).getVisibility());
		assertEquals(View.VISIBLE, cells.getVisibility());
		assertEquals(1, cells.getAdapter().getCount());
	}

	/** From the launcher's splash, after its wait, what the my creations button opens. */
	private static Intent myCreations() throws Exception {
		Activity splash = Screens.launch();
		// Advances the main looper's clock by the splash's own wait, so anything the splash posted
		// with that delay runs before the button is clicked.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Act_Slash.SPLASH_MILLIS));
		splash.findViewById(R.id.btnMyCreations).performClick();
		// The intent is returned rather than started, so callers can check its target or build a
		// screen from it.
		return shadowOf(splash).getNextStartedActivity();
	}
}
