/*
 * Feeds a spinner from a list of StateFilterModel entries, showing each entry's title. The closed
 * view and the drop-down view both come from createItemView, which inflates a fresh copy of the
 * given layout each time. The layout must contain a TextView with id titleTv.
 */
package com.bradenex.orderprocess.fragment.ordermanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.ordermanager.object.StateFilterModel;

import java.util.List;

public class StateFilterAdapter extends ArrayAdapter<String> {
    private LayoutInflater mInflater;
    private int mResource;
    private List<StateFilterModel> data;

    /**
     * The raw list must hold only StateFilterModel objects, or the cast when a row is drawn throws
     * ClassCastException.
     */
    public StateFilterAdapter(@NonNull Context context, int resource, @NonNull List data) {
        super(context, resource, 0, data);
        this.mInflater = LayoutInflater.from(context);
        this.mResource = resource;
        this.data = data;
    }

    @NonNull
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return this.createItemView(position, parent);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return this.createItemView(position, parent);
    }

    /**
     * A new view is inflated on every call and convertView is never reused.
     */
    private View createItemView(int position, @NonNull ViewGroup parent) {
        View view = this.mInflater.inflate(this.mResource, parent, false);
        TextView tvContent = view.findViewById(R.id.titleTv);
        tvContent.setText(data.get(position).title);
        return view;
    }
}
