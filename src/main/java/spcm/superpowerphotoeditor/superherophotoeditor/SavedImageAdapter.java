/*
 * Fills the saved grid's cells from a list of SavedImage items, inflating the given layout and
 * setting each cell's image and date. Thumbnails are cached by path, decoded on first display and
 * reused on later scrolls. updateItems swaps the list and redraws; release recycles every cached
 * bitmap and empties the cache, so a cell shown afterwards is decoded again.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.savedimages.model.SavedImage;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The saved grid's cells: each creation's thumbnail and date. Thumbnails are decoded once and
 * kept until release().
 */
public class SavedImageAdapter extends BaseAdapter {
    private final Context context;
    private final int layout;
    /**
     * Untyped list: getView casts each element to SavedImage, so any other element type fails
     * there.
     */
    private ArrayList items;
    private final HashMap<String, Bitmap> thumbnails = new HashMap<String, Bitmap>();
    private final Point thumbnailSize;

    public SavedImageAdapter(Context context, int layout, ArrayList items) {
        this.context = context;
        this.layout = layout;
        this.items = items;
        // Decodes target half the screen width: 1080 pixels wide gives 540 by 540.
        int side = context.getResources().getDisplayMetrics().widthPixels / 2;
        thumbnailSize = new Point(side, side);
    }

    /**
     * The cache is kept, so paths still in the new list reuse their thumbnails.
     */
    void updateItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Recycled bitmaps can't be drawn, so call this only once no cell shows them.
     */
    void release() {
        for (Bitmap thumbnail : thumbnails.values()) {
            if (thumbnail != null) {
                thumbnail.recycle();
            }
        }
        thumbnails.clear();
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused; only a null convertView inflates the layout.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        SavedImage item = (SavedImage) items.get(position);
        // containsKey rather than a null check, so a file that failed to decode stays cached as
        // null and is not retried each scroll.
        if (!thumbnails.containsKey(item.getPath())) {
            thumbnails.put(item.getPath(), BitmapLoader.decodeBitmap(item.getPath(), thumbnailSize));
        }
        ((ImageView) convertView.findViewById(R.id.imgSavedItem)).setImageBitmap(thumbnails.get(item.getPath()));
        ((TextView) convertView.findViewById(R.id.txtSavedDate)).setText(item.getDate());
        return convertView;
    }
}
