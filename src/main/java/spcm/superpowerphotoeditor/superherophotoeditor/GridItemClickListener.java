package spcm.superpowerphotoeditor.superherophotoeditor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.savedimages.model.SavedImage;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final Act_Saved_Grid grid;

    GridItemClickListener(Act_Saved_Grid grid) {
        this.grid = grid;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(grid, Act_Image_Display.class);
        // The position indexes savedItems, so the list must match the grid's order; the path goes
        // both into the static field and the intent extra.
        Act_Image_Display.imgPath = ((SavedImage) grid.savedItems.get(position)).getPath();
        intent.putExtra("imgPath", ((SavedImage) grid.savedItems.get(position)).getPath());
        grid.startActivity(intent);
        grid.showInterstitialAd();
    }
}
