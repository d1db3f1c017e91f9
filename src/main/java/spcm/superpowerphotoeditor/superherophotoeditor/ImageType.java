package spcm.superpowerphotoeditor.superherophotoeditor;

import android.graphics.Color;

/**
 * The editor's colour table and image type. Act_Tattoo.onColorSelected reads colors by fixed
 * indexes, so it holds at least 30; TattooClickListener hands type on to the editor.
 */
class ImageType {
	static final String[] colors = { "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3",
			"#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107", "#FF9800",
			"#FF5722", "#795548", "#9E9E9E", "#607D8B", "#000000", "#FFFFFF", "#B71C1C", "#880E4F", "#1A237E",
			"#0D47A1", "#1B5E20", "#F57F17", "#E65100", "#3E2723", "#263238" };
	static int type;

	/**
	 * The cells of a ColorGridAdapter: its no-colour cell (position 0) and all-colours cell
	 * (position 1) carry the two given colours, then come the table's colours.
	 */
	static int[] gridColors(int noColourCell, int allColoursCell) {
		int[] cells = new int[colors.length + 2];
		cells[0] = noColourCell;
		cells[1] = allColoursCell;
		for (int i = 0; i < colors.length; i++) {
			cells[i + 2] = Color.parseColor(colors[i]);
		}
		return cells;
	}
}
