/*
 * Feeds a grid of drawable resource ids, one image cell each, from the array given at
 * construction. Each bind gives the cell's image view a new click listener, so a recycled cell
 * reports the sticker at its new position.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The sticker grid. Tapping a cell hands its drawable to EditorListener.onStickerSelected.
 */
public class StickerAdapter extends BaseAdapter {
    private final Context context;
    private final int layout;
    private final int[] stickers;
    private final EditorListener listener;

    public StickerAdapter(Context context, int layout, int[] stickers, EditorListener listener) {
        this.context = context;
        this.layout = layout;
        this.stickers = stickers;
        this.listener = listener;
    }

    public int getCount() {
        return stickers.length;
    }

    public Object getItem(int position) {
        // The item is the drawable id, boxed as an Integer.
        return stickers[position];
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only a new cell inflates; the layout must contain imageViewItem.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imageViewItem);
        imageView.setImageResource(stickers[position]);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final position is captured here, and each bind replaces the earlier
                // listener, so the id sent matches the image shown.
                listener.onStickerSelected(stickers[position]);
            }
        });
        return convertView;
    }
}
