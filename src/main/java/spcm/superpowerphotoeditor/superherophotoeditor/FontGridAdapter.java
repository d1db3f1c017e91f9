/*
 * Backs a grid of font samples with one cell per asset path in fontPaths. Each TextView is drawn
 * in its own typeface and reports that path when tapped. getView builds a new cell every time and
 * loads the typeface from the app's assets. FontCellClickListener passes the cell's tag on to the
 * shared SelectionListener.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FontGridAdapter extends BaseAdapter {
    private DisplayImageOptions displayOptions;

    Context context;
    private String[] fontPaths;
    SelectionListener listener;
    private int columnCount;
    public FontGridAdapter(Context context,int columnCount, String[] fontPaths,
                           SelectionListener listener) {
        super();

        this.context = context;
        this.listener = listener;
        this.columnCount = columnCount;
        this.fontPaths = fontPaths;
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loaders_1)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }
    public int getCount() {
        return fontPaths.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * convertView is never reused, so each call inflates a layout and creates a typeface; the
     * ViewHolder lint check is suppressed for that reason.
     */
    @SuppressLint("ViewHolder")
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        convertView = inflater.inflate(R.layout.item_2, parent,
                false);
        TextView textView = (TextView) convertView.findViewById(R.id.textviewFont);
        // The tag holds the asset path that FontCellClickListener hands to onFontSelected.
        textView.setTag(fontPaths[position]);
        // createFromAsset throws for a path that is not in the assets, and nothing here catches
        // it.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(),
                fontPaths[position]));
        textView.setOnClickListener(new FontCellClickListener(this, textView));

        return convertView;
    }

}
