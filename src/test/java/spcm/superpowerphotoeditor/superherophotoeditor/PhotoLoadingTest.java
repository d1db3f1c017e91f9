/*
 * Checks how BitmapLoader.decodeBitmap fits images to a bounding size, which decode width the
 * gallery picks for a given photo size, and which files the gallery lists.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class PhotoLoadingTest {

	private static File external(String path) {
		return new File(Environment.getExternalStorageDirectory(), path);
	}

	@Test
	public void decodedPhotosFitTheAskedSizeAndSmallOnesKeepTheirs() throws Exception {
		// A 400 x 100 image fitted to 100 x 100 is scaled by 100 / 400, giving 100 x 25 with the
		// aspect ratio kept.
		Bitmap wide = BitmapLoader.decodeBitmap(Screens.writeImage(external("wide.png"), 400, 100, Color.RED).getPath(), new Point(100, 100));
		assertEquals(100, wide.getWidth());
		assertEquals(25, wide.getHeight());
		// A 40 x 20 image already fits in 100 x 100, so it keeps its size and is not enlarged.
		Bitmap small = BitmapLoader.decodeBitmap(Screens.writeImage(external("small.png"), 40, 20, Color.RED).getPath(), new Point(100, 100));
		assertEquals(40, small.getWidth());
		File text = external("not-an-image.png");
		try (FileWriter out = new FileWriter(text)) {
			out.write("text");
		}
		// A text file with a .png name must decode to null rather than throw.
		assertNull(BitmapLoader.decodeBitmap(text.getPath(), new Point(100, 100)));
	}

	@Test
	public void photoOf1500PixelsOrMoreIsDecodedToAThirdOfTheScreen() throws Exception {
		File big = Screens.writeImage(external("big.png"), 1600, 800, Color.BLUE);
		Act_Gallery gallery = (Act_Gallery) Screens.start(new Intent(RuntimeEnvironment.getApplication(), Act_Gallery.class));
		int screenWidth = gallery.getResources().getDisplayMetrics().widthPixels;
		// The 1600 px photo, at 1500 px or more, must load at a third of the screen width by
		// integer division; the 1400 px photo must load at the full screen width.
		gallery.loadBitmap(true, big.getPath());
		assertEquals(screenWidth / 3, gallery.loadedBitmap.getWidth());
		File under = Screens.writeImage(external("under.png"), 1400, 700, Color.BLUE);
		gallery.loadBitmap(false, under.getPath());
		assertEquals(screenWidth, gallery.loadedBitmap.getWidth());
	}

	@Test
	public void galleryListsImagesInDcimSubfoldersAndSkipsOtherFiles() throws Exception {
		// A .JPEG in DCIM/Camera must be listed despite its uppercase extension, and the .webp in
		// Pictures must be skipped, leaving one thumbnail.
		Screens.writeImage(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/photo.JPEG"), 60, 40, Color.RED);
		Screens.writeImage(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "photo.webp"), 60, 40, Color.RED);
		Act_Gallery gallery = (Act_Gallery) Screens.start(new Intent(RuntimeEnvironment.getApplication(), Act_Gallery.class));
		assertEquals(1, Screens.find(gallery.findViewById(R.id.linearGallery), ImageView.class).size());
	}
}
