package spcm.superpowerphotoeditor.superherophotoeditor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.savedimages.model.SavedImage;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final Act_Saved_Grid grid;

    GridItemClickListener(Act_Saved_Grid act_Saved_Grid) {
        grid = act_Saved_Grid;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Intent intent = new Intent(grid, Act_Image_Display.class);
        // Position i indexes savedItems, so the list must match the grid's order; the path goes
        // both into the static field and the intent extra.
        Act_Image_Display.imgPath = ((SavedImage) grid.savedItems.get(i)).getPath();
        intent.putExtra("imgPath", ((SavedImage) grid.savedItems.get(i)).getPath());
        grid.startActivity(intent);
        grid.showInterstitialAd();
    }
}
