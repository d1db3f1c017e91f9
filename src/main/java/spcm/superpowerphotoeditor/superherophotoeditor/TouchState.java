/*
 * States of Touch_With_ImageView that decide which gesture handler may move the image.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

enum TouchState {
	NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}
