/*
 * Fills an ArrayAdapter-backed list or dropdown with one row per post office, showing its name,
 * address, working hours and distance in kilometres. getView inflates a row once and caches its
 * TextViews in a ViewHolder held in the view's tag. Recycled views are refilled through that
 * cached holder, and getDropDownView reuses the same row. Rows are counted and fetched from the
 * list passed to the constructor, which ArrayAdapter keeps.
 */
package com.bradenex.orderprocess.ListBC;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.PostOffice;

import java.util.ArrayList;
import java.util.List;

public class PostOfficeAdapter extends ArrayAdapter<PostOffice> {

  public boolean isShowAddress = false;
  public List<PostOffice> suggestions;
  /**
   * Both lists are new copies of the data, so changing them does not alter the list the adapter
   * displays.
   */
  public List<PostOffice> tempPostOffices;
  List<PostOffice> PostOffices;

  public PostOfficeAdapter(Context context, List<PostOffice> data) {
    super(context, R.layout.item_station_search, data);
    PostOffices = data;
    tempPostOffices = new ArrayList<PostOffice>(data);
    suggestions = new ArrayList<PostOffice>(data);
  }



  /**
   * Replaces this class's three fields and notifies listeners. getCount and getItem still read the
   * list ArrayAdapter received in the constructor.
   */
  public void setListStations(List<PostOffice> list) {
    PostOffices = list;
    tempPostOffices = new ArrayList<PostOffice>(list);
    suggestions = new ArrayList<PostOffice>(list);
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return super.getCount();
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    return getView(position, convertView, parent);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    ViewHolder viewHolder;
    // A null convertView means there is no row to recycle, so a new one is inflated and its
    // lookups are cached on it.
    if (convertView == null) {
      convertView = LayoutInflater.from(getContext())
          .inflate(R.layout.item_station_search, parent, false);
      // Lookup view for data population
      viewHolder = new ViewHolder();
      viewHolder.textViewTitle = (TextView) convertView.findViewById(R.id.textViewTitle);
      viewHolder.textViewContent = (TextView) convertView.findViewById(R.id.textViewContent);
      viewHolder.textViewTimeWork = (TextView) convertView.findViewById(R.id.textViewTimeWork);
      viewHolder.textViewLocation = (TextView) convertView.findViewById(R.id.textViewLocation);

      viewHolder.textViewLocation = (TextView) convertView.findViewById(R.id.textViewLocation);

      // Cache the viewHolder object inside the fresh view
      convertView.setTag(viewHolder);
    } else {
      // View is being recycled, retrieve the viewHolder object from tag
      viewHolder = (ViewHolder) convertView.getTag();
    }

    // Populate the data from the data object via the viewHolder object
    // into the template view.
    PostOffice station = getItem(position);
    viewHolder.textViewTitle.setText(station.name);
    viewHolder.textViewContent.setText(station.address);

    viewHolder.textViewTimeWork.setText(station.getWorkTime());

    // The distance is appended as it is, for example 2.5 becomes "2.5Km".
    String distance = station.distance + "Km";
    viewHolder.textViewLocation.setText(distance);

    // Return the completed view to render on screen
    return convertView;
  }

  // View lookup cache
  private class ViewHolder {

    TextView textViewTitle;
    TextView textViewContent;
    TextView textViewTimeWork;
    TextView textViewLocation;
    TextView textViewStatusStation;
  }

}
