/*
 * Lists stations for the filter spinner, showing only the name in the closed spinner and adding
 * the package count in the drop-down list. Both views reuse convertView when given and read from
 * the list passed in, which the dialog updates directly.
 */
package com.solriVia.EComShop.Fragments.Notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.List;

public class FilterStationAdapter extends ArrayAdapter<ItemStation> {
    private List<ItemStation> mItemStations;

    public FilterStationAdapter(Context context, int resource, List<ItemStation> mItemStations) {
        // The resource id passed here is unused for rendering, since both view methods inflate
        // item_filter themselves.
        super(context, resource, mItemStations);

        this.mItemStations = mItemStations;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only its text reset; a new one is inflated when none is
        // given.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_filter, parent, false);
        }
        GhtkTextView ghtkTextView = (GhtkTextView) convertView.findViewById(R.id.item_filter_content_tv);
        ItemStation item = mItemStations.get(position);
        ghtkTextView.setText(item.name);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_filter, parent, false);
        }
        GhtkTextView ghtkTextView = (GhtkTextView) convertView.findViewById(R.id.item_filter_content_tv);
        ItemStation item = mItemStations.get(position);
        // Count shown only above zero, e.g. name Y with countPkg 3 shows "Y (3)".
        if (item.countPkg > 0) {
            ghtkTextView.setText(item.name + " (" + item.countPkg + ")");
        } else {
            ghtkTextView.setText(item.name);
        }

        return convertView;
    }
}
