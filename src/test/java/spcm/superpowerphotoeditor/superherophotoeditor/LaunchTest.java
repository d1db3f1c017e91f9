package spcm.superpowerphotoeditor.superherophotoeditor;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Starts the app as Android does, from its launch intent, and saves its first screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launchIntentShowsTheFirstScreen() throws Exception {
		Activity first = Screens.launch();
		File png = Screens.savePng(first, "launch-screen.png");
		System.out.println("First screen saved: " + png.getAbsolutePath());
		assertTrue(png.length() > 0);
	}
}
