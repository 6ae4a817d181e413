/*
 * Builds a tracking list from strings added in order, mixing section headers with items that have
 * an optional HTML body. mData holds every title, mContent holds a body at the same index, and
 * sectionHeader records the indices of the headers, so the add methods keep all three consistent.
 * getItemViewType splits items into a first group and a later group at the second header. getView
 * inflates a layout per type and stripes rows by position.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class TrackingOrderAdapter extends android.widget.BaseAdapter {

    public static class ViewHolder {
        public GhtkTextView txtTitle, txtContent;
    }

    /**
     * The three types stay within 0 to getViewTypeCount() - 1, which ListView requires for
     * recycling by type.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM_1 = 1;
    private static final int TYPE_ITEM_2 = 2;

    /**
     * Titles and bodies are parallel lists; every add method appends to both, so one index points
     * at the same row in each.
     */
    private ArrayList<String> mData = new ArrayList<String>();
    private ArrayList<String> mContent = new ArrayList<String>();

    private ArrayList<Integer> sectionHeader = new ArrayList<>();
    private LayoutInflater mInflater;

    public TrackingOrderAdapter(Context context) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Items added without content store an empty body.
     */
    public void addItem(String item) {
        addItem(item, "");
    }

    public void addItem(String item, String content) {
        mData.add(item);
        mContent.add(content);
    }

    public void addSectionHeaderItem(String item) {
        mData.add(item);
        // Stores the index the header just received. For example, a header added first and another
        // added after three items sit at indices 0 and 4.
        sectionHeader.add(mData.size() - 1);
        mContent.add("");
    }

    @Override
    public int getItemViewType(int position) {
        // Items before the second header use the first item layout, and the rest use the second.
        // With headers at 0 and 4, positions 1-3 are type 1 and positions 5 onward are type 2.
        // With fewer than two headers, every non-header row is type 1.
        if (sectionHeader.contains(position))
            return TYPE_HEADER;
        else if (sectionHeader.size() < 2) {
            return TYPE_ITEM_1;
        } else if (position < sectionHeader.get(1)) {
            return TYPE_ITEM_1;
        }

        return TYPE_ITEM_2;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public String getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // ListView only offers a recycled view of the same type, so its tag holds a holder built
        // for that layout.
        ViewHolder holder = null;
        int type = getItemViewType(position);
        if (convertView == null) {
            holder = new ViewHolder();
            switch (type) {
                case TYPE_ITEM_1:
                    convertView = mInflater.inflate(R.layout.row_tracking_order_item, null);
                    holder.txtTitle = (GhtkTextView) convertView
                            .findViewById(R.id.text);
                    holder.txtContent = (GhtkTextView) convertView
                            .findViewById(R.id.txtContent);
                    break;
                case TYPE_ITEM_2:
                    convertView = mInflater.inflate(R.layout.row_tracking_order_item_2, null);
                    holder.txtTitle = (GhtkTextView) convertView
                            .findViewById(R.id.text);
                    break;
                case TYPE_HEADER:
                    convertView = mInflater.inflate(R.layout.row_tracking_order_header, null);
                    holder.txtTitle = (GhtkTextView) convertView
                            .findViewById(R.id.textSeparator);
                    break;
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every one of the three layouts must contain tracking_layout. Odd positions get a white
        // background and even positions a light gray one, so the stripes follow absolute position
        // across headers.
        LinearLayout linearLayout = (LinearLayout) convertView.findViewById(R.id.tracking_layout);
        if ((position %2) == 1) {
            linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            linearLayout.setBackgroundColor(Color.parseColor("#f9f9f9"));
        }
        holder.txtTitle.setText(mData.get(position));

        // Only the type 1 layout looks up a content view, so bodies are shown only for items
        // before the second header.
        if (type == TYPE_ITEM_1) {
            holder.txtContent.setText(Html.fromHtml(mContent.get(position)));
        }

        return convertView;
    }

}
