/*
 * Spinner adapter that shows plain strings in the same row layout as the address spinner. It bolds
 * the entry at selectedPosition and hides the divider under the last row. Despite the type
 * parameter, getView casts every item to String, so the list must hold strings.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class CustomSpinnerAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> data = new ArrayList<>();
    /**
     * Defaults to 0. Changing it does not redraw rows until the spinner rebuilds its views.
     */
    int selectedPosition;

    public CustomSpinnerAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
        this.selectedPosition = 0;
    }

    public CustomSpinnerAdapter<T> setSelectedPosition(int selectedPosition) {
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
     * All rows share id 0.
     */
    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled row is reused when given. Otherwise a new row is inflated without a parent.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_address_spinner, null);
        }
        GhtkTextView txtContent = view.findViewById(R.id.item_simple_spinner_txt_content);
        View viewLine = view.findViewById(R.id.item_simple_spinner_line);
        String item = (String)getItem(position);
        if (item != null) {
            // The selected entry is wrapped in a bold tag and rendered through Html.fromHtml.
            // Other entries are shown as plain text.
            if (selectedPosition == position) {
                txtContent.setText(Html.fromHtml("<b>" + item + "</b>"));
            } else {
                txtContent.setText(item);
            }
        } else {
            txtContent.setText("");
        }
        // For example, with three entries only position 2 loses its divider.
        if (position == getCount() - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
