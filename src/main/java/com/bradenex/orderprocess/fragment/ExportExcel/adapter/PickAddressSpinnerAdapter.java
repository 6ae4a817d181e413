/*
 * Supplies rows for an adapter-backed widget from a list whose items getView casts to Hub, showing
 * each hub's address. The row at selectedPosition shows its address in bold. Rows are inflated
 * from item_address_spinner only when no recycled view is passed in, and the divider line is
 * hidden on the last row alone. The selected index starts at 0 and is changed through a chaining
 * setter.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class PickAddressSpinnerAdapter<T> extends BaseAdapter {
    /**
     * Compared with each row index in getView; it is not checked against the list size, so a value
     * outside 0..count-1 makes no row bold.
     */
    int selectedPosition;
    private Context context;
    private List<T> data;

    public PickAddressSpinnerAdapter(Context context, List<T> data) {
        new ArrayList<>();
        this.context = context;
        this.data = data;
        selectedPosition = 0;
    }

    /**
     * Only stores the index and returns this for chaining; rows already drawn keep their old style
     * until they are drawn again.
     */
    public PickAddressSpinnerAdapter<T> setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        return this;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        if (convertView == null) {
            // Inflated with a null parent, so the inflater does not apply layout params from a
            // parent to the row's root.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_address_spinner, null);
        }

        GhtkTextView textContent = convertView.findViewById(R.id.item_simple_spinner_txt_content);
        View line = convertView.findViewById(R.id.item_simple_spinner_line);
        Hub temp = (Hub) getItem(i);
        // A null item gives an empty row instead of a failure.
        if (temp != null) {
            if (selectedPosition == i) {

                    // The address is wrapped in b tags and parsed as HTML, so any markup inside
                    // the address text is interpreted as well.
                    textContent.setText(Html.fromHtml("<b>" + temp.address + "</b>"));

            } else {

                textContent.setText(temp.address);

            }
        } else {
            textContent.setText("");
        }
        // Example: with 3 items, row 2 hides the line and rows 0 and 1 show it. The else branch is
        // needed because a recycled convertView may have been the last row before.
        if (i == getCount() - 1)
            line.setVisibility(View.GONE);
        else line.setVisibility(View.VISIBLE);
        return convertView;
    }
}
