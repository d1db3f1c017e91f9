package spcm.superpowerphotoeditor.superherophotoeditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

/**
 * Decodes image files no larger than they are needed.
 */
final class BitmapLoader {

	private BitmapLoader() {
	}

	/**
	 * Decodes the file scaled down, aspect kept, to fit within size. A smaller image keeps its own
	 * size. Returns null when the file can't be decoded.
	 */
	static Bitmap decodeBitmap(String path, Point size) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		// Halving while the result still covers the size saves memory before the exact scaling.
		int sampleSize = 1;
		while (options.outWidth / (sampleSize * 2) >= size.x && options.outHeight / (sampleSize * 2) >= size.y) {
			sampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null) {
			return null;
		}
		float scale = Math.min((float) size.x / bitmap.getWidth(), (float) size.y / bitmap.getHeight());
		if (scale >= 1) {
			return bitmap;
		}
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
				Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
		if (scaled != bitmap) {
			bitmap.recycle();
		}
		return scaled;
	}
}
