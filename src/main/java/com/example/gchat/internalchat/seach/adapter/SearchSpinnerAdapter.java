/*
 * Supplies a spinner with one text row per string. The closed spinner and the drop-down list use
 * different layouts. In the drop-down, the row at the stored selection index gets a gray
 * background and every other row gets white. The index starts at 0, is set through
 * setSelectedPosition and is read only when drop-down rows are built.
 */
package com.example.gchat.internalchat.seach.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.gchat.R;

import java.util.List;

public class SearchSpinnerAdapter extends BaseAdapter {

    private List<String> mData;

    private LayoutInflater mInflater;

    /**
     * Not checked against the list size; an index outside it highlights no row.
     */
    private int mCurrentSelection = 0;

    public SearchSpinnerAdapter(Context context, List<String> data) {

        this.mData = data;

        mInflater = LayoutInflater.from(context);
    }

    @Override
    public Object getItem(int i) {

        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getCount() {

        return mData.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // A fresh row is inflated on every call; the view passed in for reuse is ignored.
        view = mInflater.inflate(R.layout.custom_spinner_items, null);

        TextView names = view.findViewById(R.id.textView);

        names.setText(mData.get(position));

        return view;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {

        view = mInflater.inflate(R.layout.selected_custom_spinner_items, null);

        TextView name = view.findViewById(R.id.textView);

        name.setText(mData.get(position));

        if (position == mCurrentSelection) {

            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.gray));
        } else {
            // White is set explicitly, so a row's background depends only on whether its index
            // matches, never on an earlier state.
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.white));
        }

        return view;
    }

    public void setSelectedPosition(int selectedPosition) {

        this.mCurrentSelection = selectedPosition;
    }
}
