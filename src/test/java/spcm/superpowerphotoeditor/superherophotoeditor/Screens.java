package spcm.superpowerphotoeditor.superherophotoeditor;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Test helpers: start screens as the app's intents do, and look at what they show. */
final class Screens {

	private Screens() {
	}

	/** Starts the activity that the intent names, as the system would, and lets it settle. */
	static Activity start(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		shadowOf(getMainLooper()).idle();
		return activity;
	}

	/** Starts the app as the launcher does, from the manifest's launch intent. */
	static Activity launch() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/** Starts the activity that the given one asked for last. */
	static Activity next(Activity from) throws ClassNotFoundException {
		return start(shadowOf(from).getNextStartedActivity());
	}

	static Bitmap draw(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** Draws the activity's window into target/NAME and returns that file. */
	static File savePng(Activity activity, String name) throws Exception {
		File png = new File("target", name);
		try (FileOutputStream out = new FileOutputStream(png)) {
			draw(activity.getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return png;
	}

	/** Writes a PNG or JPEG of vertical stripes in the given colours, as a camera would leave it. */
	static File writeImage(File file, int width, int height, int... colours) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		for (int i = 0; i < colours.length; i++) {
			paint.setColor(colours[i]);
			canvas.drawRect(width * i / colours.length, 0, width * (i + 1) / colours.length, height, paint);
		}
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out);
		}
		return file;
	}

	/** Sends one touch event to the view, in its own coordinates, at the given uptime. */
	static void touch(View view, int action, float x, float y, long downTime, long eventTime) {
		MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A finger's drag on the view from one point to another; the up follows in a second. */
	static void drag(View view, float fromX, float fromY, float toX, float toY) {
		long down = SystemClock.uptimeMillis();
		touch(view, MotionEvent.ACTION_DOWN, fromX, fromY, down, down);
		touch(view, MotionEvent.ACTION_MOVE, toX, toY, down, down + 500);
		touch(view, MotionEvent.ACTION_UP, toX, toY, down, down + 1500);
	}

	/** The views of the given type below root, in layout order. */
	static <T extends View> List<T> find(View root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				found.addAll(find(((ViewGroup) root).getChildAt(i), type));
			}
		}
		return found;
	}

	/** Opens the editor on a photo as the crop dialog hands it over. */
	static Act_Tattoo openEditor(Bitmap photo) throws ClassNotFoundException {
		EditorApp.sharedBitmap = photo;
		EditorApp.sampleSize = 1;
		return (Act_Tattoo) start(new Intent(RuntimeEnvironment.getApplication(), Act_Tattoo.class));
	}

	/** A photo of the given size in the given colour. */
	static Bitmap photo(int width, int height, int colour) {
		Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		photo.eraseColor(colour);
		return photo;
	}
}
