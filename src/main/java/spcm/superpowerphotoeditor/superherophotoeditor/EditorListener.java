package spcm.superpowerphotoeditor.superherophotoeditor;

/**
 * The editor's choices: the sticker touched, its tint, the text's font and colours, and the
 * sticker picked to add.
 */
interface EditorListener extends SelectionListener {
	void onImageSelected(int id, boolean touch);

	void onTextColorSelected(int color);

	void onBgColorSelected(int color);

	void onStickerSelected(int id);
}
