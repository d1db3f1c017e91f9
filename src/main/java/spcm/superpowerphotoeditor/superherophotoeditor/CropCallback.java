package spcm.superpowerphotoeditor.superherophotoeditor;

/**
 * Told which photo the user picked in the gallery, so it can ask whether to crop it.
 */
interface CropCallback {
	void askCropImage(String path);
}
