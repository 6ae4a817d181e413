/*
 * Spinner adapter that lists PackageStatusEnum names in a shared row layout. It bolds the row at
 * selectedPosition and hides the divider under the last row. Although generic, getView casts every
 * item to PackageStatusEnum, so the list must hold only that type or rendering throws
 * ClassCastException.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.ExportExcel.PackageStatusEnum;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class AddressSpinnerAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> data = new ArrayList<>();
    /**
     * Starts at 0 from the constructor. setSelectedPosition does not refresh rows by itself, so
     * the new bold row appears only when views are next drawn.
     */
    int selectedPosition;

    public AddressSpinnerAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
        this.selectedPosition = 0;
    }

    public AddressSpinnerAdapter<T> setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        return this;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Reuses a recycled row when one is given. A new row is inflated with no parent.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_address_spinner, null);
        }
        GhtkTextView txtContent = view.findViewById(R.id.item_simple_spinner_txt_content);
        View viewLine = view.findViewById(R.id.item_simple_spinner_line);
        PackageStatusEnum item = (PackageStatusEnum)getItem(position);
        // A null item shows an empty label instead of a name.
        if (item != null) {
            if (selectedPosition == position) {
                txtContent.setText(Html.fromHtml("<b>" + item.getmName() + "</b>"));
            } else {
                txtContent.setText(item.getmName());
            }
        } else {
            txtContent.setText("");
        }
        // The divider is hidden only under the final row. For example, with four items only
        // position 3 hides it.
        if (position == getCount() - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
