/*
 * Walks the splash screen through one session and asserts each step. Taps made before the main
 * looper is idled for Act_Slash.SPLASH_MILLIS must start nothing. After the wait, rate and
 * more-apps start VIEW intents to market links, and with intent resolution checked the same taps
 * must toast instead. Back press shows an exit question: No dismisses it and keeps the screen,
 * while Yes finishes it and leads to A_Exit, whose return button leads to a new Act_Slash whose
 * start button opens Act_Gallery.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void splashWaitsThenOffersGalleryStorePagesAndExit() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Activity splash = Screens.launch();

		splash.findViewById(R.id.btnStart).performClick();
		splash.findViewById(R.id.btnMyCreations).performClick();
		assertNull("taps before the splash wait do nothing", shadowOf(splash).getNextStartedActivity());

		// idleFor moves the main looper clock forward by exactly the splash delay and runs
		// whatever is due by then, so from here the buttons are expected to act.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Act_Slash.SPLASH_MILLIS));
		splash.findViewById(R.id.btnRate).performClick();
		Intent rate = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());
		splash.findViewById(R.id.btnMoreApps).performClick();
		assertEquals(EditorApp.marketUrl, shadowOf(splash).getNextStartedActivity().getDataString());

		// With checkActivities on, Robolectric throws ActivityNotFoundException for intents that
		// nothing resolves, which market links are here. The screen is expected to catch that and
		// toast, with a different message for each button.
		shadowOf(app).checkActivities(true);
		splash.findViewById(R.id.btnRate).performClick();
		assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
		splash.findViewById(R.id.btnMoreApps).performClick();
		assertEquals("You don't have Google Play installed OR Internet connection", ShadowToast.getTextOfLatestToast());
		shadowOf(app).checkActivities(false);

		splash.onBackPressed();
		Dialog question = ShadowDialog.getLatestDialog();
		question.findViewById(R.id.btnExitNo).performClick();
		assertFalse(question.isShowing());
		assertFalse(splash.isFinishing());

		splash.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnExitYes).performClick();
		assertTrue(splash.isFinishing());
		Activity exit = Screens.next(splash);
		assertTrue(exit instanceof A_Exit);
		exit.findViewById(R.id.appreturns).performClick();
		assertTrue(exit.isFinishing());

		Activity again = Screens.next(exit);
		assertTrue(again instanceof Act_Slash);
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Act_Slash.SPLASH_MILLIS));
		again.findViewById(R.id.btnStart).performClick();
		assertTrue(Screens.next(again) instanceof Act_Gallery);
		assertTrue(again.isFinishing());

		// A second A_Exit is started on its own to check that its close button finishes it too.
		Activity secondExit = Screens.start(new Intent(app, A_Exit.class));
		secondExit.findViewById(R.id.closebtn).performClick();
		assertTrue(secondExit.isFinishing());
	}
}
