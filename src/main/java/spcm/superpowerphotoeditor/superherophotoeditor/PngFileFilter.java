/*
 * Accepts only file names ending in .png in any letter case, so both photo.png and photo.PNG pass.
 * The directory argument is not consulted.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {
    final Act_Saved_Grid grid;

    PngFileFilter(Act_Saved_Grid grid) {
        this.grid = grid;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public boolean accept(File dir, String name) {
        return name.toLowerCase().endsWith(".png");
    }
}
