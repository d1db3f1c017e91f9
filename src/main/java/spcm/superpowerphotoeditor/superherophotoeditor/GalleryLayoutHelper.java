/*
 * Builds the whole gallery in the constructor as rows of square thumbnails, walking Pictures and
 * then DCIM, each depth-first. Every image is decoded on the calling thread, and the row field
 * carries the open row from one thumbnail to the next.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.app.Activity;
import android.graphics.Point;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.util.Arrays;

/**
 * Fills the gallery layout with a thumbnail of each image in the device's public Pictures and
 * DCIM folders, three a row. A tap on one hands its path to the callback.
 */
class GalleryLayoutHelper {
	private static final int COLUMNS = 3;

	private final Activity activity;
	private final LinearLayout layout;
	private final CropCallback callback;
	private final int side;
	private LinearLayout row;

	GalleryLayoutHelper(Activity activity, LinearLayout layout, CropCallback callback) {
		this.activity = activity;
		this.layout = layout;
		this.callback = callback;
		// A cell's side is a third of the screen width: 1080 pixels wide gives 360 by 360 cells,
		// and decodes target that size.
		side = activity.getResources().getDisplayMetrics().widthPixels / COLUMNS;
		addImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
		addImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
	}

	private void addImages(File folder) {
		File[] files = folder.listFiles();
		// listFiles gives null for a missing or unreadable folder, which then adds nothing.
		if (files == null) {
			return;
		}
		// Files sort by path name, so a folder's images and subfolders are visited in name order.
		Arrays.sort(files);
		for (File file : files) {
			// Lowercasing makes the extension test ignore case, so PHOTO.JPG counts.
			String name = file.getName().toLowerCase();
			if (file.isDirectory()) {
				addImages(file);
			} else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
				addThumbnail(file.getAbsolutePath());
			}
		}
	}

	private void addThumbnail(final String path) {
		// Rows carry across folders, so a partial last row from Pictures is filled from DCIM.
		if (row == null || row.getChildCount() == COLUMNS) {
			row = new LinearLayout(activity);
			layout.addView(row);
		}
		ImageView thumbnail = new ImageView(activity);
		thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
		thumbnail.setPadding(2, 2, 2, 2);
		// A file that fails to decode gives a null bitmap: an empty cell that is still tappable.
		thumbnail.setImageBitmap(BitmapLoader.decodeBitmap(path, new Point(side, side)));
		thumbnail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callback.askCropImage(path);
			}
		});
		row.addView(thumbnail, new LinearLayout.LayoutParams(side, side));
	}
}
