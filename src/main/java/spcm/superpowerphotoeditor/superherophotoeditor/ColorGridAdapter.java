/*
 * Backs a grid of color swatches with one cell per entry in the colors array, so that a tap
 * reports its color. getView stores each color int as the cell ImageView's id. ColorClickListener
 * later reads that id and hands it to the shared SelectionListener. The first two positions show
 * fixed drawables instead of a fill, but a tap on them still reports colors[0] or colors[1].
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ColorGridAdapter extends BaseAdapter {
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    Context context;
    private int[] colors;
    SelectionListener listener;
    private int columnCount;
    public ColorGridAdapter(Context context,int columnCount, int[] colors,
                            SelectionListener listener) {
        super();

        this.context = context;
        this.listener = listener;
        this.columnCount = columnCount;
        this.colors = colors;
        imageLoader = ImageLoader.getInstance();
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loaders_1)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }

    public int getCount() {
        // The cell count equals the length of colors, so a null array throws here.
        return colors.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * convertView is never reused and every call inflates a new cell, which is why the ViewHolder
     * lint check is suppressed.
     */
    @SuppressLint("ViewHolder")
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        convertView = inflater.inflate(R.layout.item_4, parent,
                false);
        final ImageView imageView = (ImageView) convertView.findViewById(R.id.imageViewItem);
        // Example: with colors {0, 1, 0xFFFF0000}, tapping the third cell reports 0xFFFF0000 as
        // the selected color.
        imageView.setId(colors[position]);
        // Positions 0 and 1 get icons instead of a background fill. From position 2 on, the swatch
        // is painted in its own color.
        if(position == 0) {
            imageView.setImageResource(R.drawable.font_no_color);
        } else if(position == 1) {
            imageView.setImageResource(R.drawable.font_color_all);
        } else {
            imageView.setBackgroundColor(colors[position]);
        }
        imageView.setOnClickListener(new ColorClickListener(this, imageView));


        return convertView;
    }

}
