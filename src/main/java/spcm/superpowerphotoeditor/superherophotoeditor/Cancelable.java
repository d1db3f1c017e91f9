package spcm.superpowerphotoeditor.superherophotoeditor;

/**
 * Something that can be stopped with a single cancel() call.
 */
public interface Cancelable {
	public void cancel();
}
