package spcm.superpowerphotoeditor.superherophotoeditor;

/**
 * What Act_Share offers: mode 1 is the saved image last opened in Act_Image_Display; any other
 * mode is the creation just saved, named EditorApp.currentPath, in DCIM/folderName.
 */
class ShareMode {
	static int mode;
	static String folderName;
}
