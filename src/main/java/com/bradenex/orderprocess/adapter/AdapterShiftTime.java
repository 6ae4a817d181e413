package com.bradenex.orderprocess.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bradenex.orderprocess.object.ShiftTime;

import java.util.ArrayList;

/**
 * Spinner adapter that keeps its own list. The superclass is given no items, so count and item
 * lookups are overridden to read shiftTimes.
 */
public class AdapterShiftTime extends ArrayAdapter<ShiftTime> {
    private ArrayList<ShiftTime> shiftTimes = new ArrayList<>();

    private Context context;

    public AdapterShiftTime(Context context, int textViewResourceId, ArrayList<ShiftTime> objects) {
        super(context, textViewResourceId);
        this.shiftTimes = objects;
    }

    /**
     * Does not notify; the caller must call notifyDataSetChanged for the spinner to redraw.
     */
    public void setListData(ArrayList<ShiftTime> objects) {
        this.shiftTimes = objects;
    }

    @Override
    public int getCount() {
        return shiftTimes.size();
    }

    @Override
    public ShiftTime getItem(int position) {
        return shiftTimes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //this is your positioned item in your spinner
        //this method is called only when spinner is closed
        TextView view = (TextView) super.getView(position, convertView, parent);
        ShiftTime item = getItem(position);
        view.setTextColor(Color.BLACK);
        view.setText(item.name);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        //this is your spinner dropdown items
        //this method is called when spinner is opened
        //and return the view for the dropdown items (positions)
        ShiftTime item = getItem(position);


        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setTextColor(Color.BLACK);
        view.setText(item.name);
        view.setVisibility(View.VISIBLE);
        return view;
    }
}
