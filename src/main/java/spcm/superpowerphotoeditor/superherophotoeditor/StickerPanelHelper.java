/*
 * Connects the editor's buttons and builds the tint row in one static call. One listener object
 * takes the sticker, text and save clicks and the swatch taps, so it must implement both
 * EditorListener and View.OnClickListener, and the context must be an Activity. Each call adds a
 * full set of swatches to the panel, so calling it twice duplicates them.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Wires the editor's panel: the sticker, text and save buttons go to the editor's own click
 * listener, and the panel gets the tint swatches that EditorListener.onColorSelected switches on.
 */
final class StickerPanelHelper {
	/**
	 * Thirty drawables; their order here is the order the swatches appear in the panel.
	 */
	private static final int[] SWATCHES = { R.drawable.color_blank_1, R.drawable.color_blank_2,
			R.drawable.color_blank_3, R.drawable.color_blank_4, R.drawable.color_blank_5, R.drawable.color_blank_6,
			R.drawable.color_blank_7, R.drawable.color_blank_8, R.drawable.color_blank_9, R.drawable.color_blank_10,
			R.drawable.color_blank_11, R.drawable.color_blank_12, R.drawable.color_blank_13,
			R.drawable.color_blank_14, R.drawable.color_blank_15, R.drawable.color_blank_16,
			R.drawable.color_blank_17, R.drawable.color_blank_18, R.drawable.color_blank_19,
			R.drawable.color_blank_20, R.drawable.color_blank_21, R.drawable.color_blank_22,
			R.drawable.color_blank_23, R.drawable.color_blank_24, R.drawable.color_blank_25,
			R.drawable.color_blank_26, R.drawable.color_blank_27, R.drawable.color_blank_28,
			R.drawable.color_blank_29, R.drawable.color_blank_30 };

	private StickerPanelHelper() {
	}

	static void attach(Context context, LinearLayout panel, final EditorListener listener, int type) {
		Activity activity = (Activity) context;
		// A listener that isn't also a click listener fails here with ClassCastException.
		View.OnClickListener buttons = (View.OnClickListener) listener;
		activity.findViewById(R.id.imgSticker).setOnClickListener(buttons);
		activity.findViewById(R.id.imgText).setOnClickListener(buttons);
		activity.findViewById(R.id.imgSave).setOnClickListener(buttons);

		// 36 dp in pixels: at density 2.0 each swatch is 72 by 72.
		int side = Math.round(36 * context.getResources().getDisplayMetrics().density);
		for (final int swatch : SWATCHES) {
			ImageView view = new ImageView(context);
			view.setImageResource(swatch);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The swatch's drawable id, not a colour value, is passed as the colour
					// argument.
					listener.onColorSelected(swatch);
				}
			});
			panel.addView(view, new LinearLayout.LayoutParams(side, side));
		}
	}
}
