package spcm.superpowerphotoeditor.superherophotoeditor;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {
    final Act_Saved_Grid grid;

    PngFileFilter(Act_Saved_Grid act_Saved_Grid) {
        grid = act_Saved_Grid;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public boolean accept(File file, String str) {
        // Matches case-insensitively, so "a.png" and "A.PNG" both pass; the directory argument is
        // ignored.
        return str.toLowerCase().endsWith(".png");
    }
}
