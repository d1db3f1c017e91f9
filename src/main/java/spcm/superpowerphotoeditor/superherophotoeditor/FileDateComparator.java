/*
 * Compares files by last-modified time alone, later first.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import java.io.File;
import java.util.Comparator;

/** Orders the saved grid's files newest first. */
class FileDateComparator implements Comparator<File> {
    final Act_Saved_Grid grid;

    FileDateComparator(Act_Saved_Grid grid) {
        this.grid = grid;
    }

    @Override
    public int compare(File first, File second) {
        // Arguments are swapped: times 5 and 9 give Long.compare(9, 5) = 1, so the time-9 file
        // sorts first.
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
