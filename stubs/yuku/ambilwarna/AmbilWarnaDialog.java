// Stand-in for the yuku.ambilwarna colour picker, which no package registry here serves.
// A small working picker: hue, saturation and value bars (and an alpha bar when asked for) over
// a preview of the colour; OK hands that colour to the listener, Cancel hands none.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog {

	public interface OnAmbilWarnaListener {
		void onOk(AmbilWarnaDialog dialog, int color);

		void onCancel(AmbilWarnaDialog dialog);
	}

	private static final int HUE = 0, ALPHA = 3;

	private final float[] hsv = new float[3];
	private int alpha;
	private final View preview;
	private final AlertDialog dialog;

	public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha,
			final OnAmbilWarnaListener listener) {
		Color.colorToHSV(color, hsv);
		alpha = Color.alpha(color);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		preview = new View(context);
		preview.setBackgroundColor(getColor());
		layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
		addBar(layout, HUE, 360, hsv[0]);
		addBar(layout, 1, 100, hsv[1] * 100);
		addBar(layout, 2, 100, hsv[2] * 100);
		if (supportsAlpha) {
			addBar(layout, ALPHA, 255, alpha);
		}
		dialog = new AlertDialog.Builder(context).setView(layout)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						listener.onOk(AmbilWarnaDialog.this, getColor());
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						listener.onCancel(AmbilWarnaDialog.this);
					}
				}).create();
	}

	/** Shows the picker. */
	public void show() {
		dialog.show();
	}

	private int getColor() {
		return Color.HSVToColor(alpha, hsv);
	}

	/**
	 * Each channel here is a plain SeekBar whose progress maps to hue in degrees, saturation and
	 * value in hundredths, or alpha from 0 to 255. The yuku.ambilwarna picker instead sets hue on
	 * a touched strip and saturation and value on a touched square.
	 */
	private void addBar(LinearLayout layout, final int channel, int max, float value) {
		SeekBar bar = new SeekBar(layout.getContext());
		bar.setMax(max);
		bar.setProgress(Math.round(value));
		bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				if (channel == ALPHA) {
					alpha = progress;
				} else {
					hsv[channel] = channel == HUE ? progress : progress / 100f;
				}
				preview.setBackgroundColor(getColor());
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		layout.addView(bar);
	}
}
