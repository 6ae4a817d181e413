/*
 * Shows ItemStation entries in an ArrayAdapter-based control, with the same item_filter layout for
 * the selected view and for the drop-down rows. Both methods reuse convertView when one is given
 * and inflate the layout only when it is null. The selected view shows only the station name,
 * while drop-down rows add the package count. Items are read from the list passed to the
 * constructor, which is the same list the superclass holds.
 */
package com.bradenex.orderprocess.fragment.listorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.List;

public class FilterStationAdapter extends ArrayAdapter<ItemStation> {

  private List<ItemStation> mItemStations;

  public FilterStationAdapter(Context context, int resource, List<ItemStation> itemStations) {
    super(context, resource, itemStations);
    mItemStations = itemStations;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    // Inflation is skipped for a recycled row, and only the text is rewritten.
    if (convertView == null) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      convertView = inflater.inflate(R.layout.item_filter, parent, false);
    }

    GhtkTextView itemFilterTV = (GhtkTextView) convertView.findViewById(R.id.item_filter_content_tv);

    // The collapsed view never shows the count, even when it is positive.
    itemFilterTV.setText(mItemStations.get(position).name);

    return convertView;
  }

  @Override
  public View getDropDownView(final int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      convertView = inflater.inflate(R.layout.item_filter, parent, false);
    }

    GhtkTextView itemFilterTV = (GhtkTextView) convertView.findViewById(R.id.item_filter_content_tv);

    ItemStation is = mItemStations.get(position);
    // For example, name "A" with countPkg 3 shows "A (3)", while a count of 0 or less shows just
    // "A".
    if (is.countPkg > 0) {
      itemFilterTV.setText(is.name + " (" + is.countPkg + ")");
    }else {
      itemFilterTV.setText(is.name);
    }

    return convertView;
  }
}
