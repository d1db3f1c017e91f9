package spcm.superpowerphotoeditor.superherophotoeditor;

/** The stickers that the sticker grid offers. */
class StickerData {
	static final int[] stickers = { R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3,
			R.drawable.sticker_4, R.drawable.sticker_5, R.drawable.sticker_6 };
}
