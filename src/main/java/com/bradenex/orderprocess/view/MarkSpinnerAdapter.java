/*
 * Backs a spinner whose rows show each item's toString text. One selected row is marked with bold
 * text and a check icon, and the divider under the last row is hidden. The caller sets the
 * selected index through setSelectedPosition, and clicks do not change it. A row click only
 * reports its position to the optional callback.
 */
package com.bradenex.orderprocess.view;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class MarkSpinnerAdapter<T> extends BaseAdapter {
    private Context context;
    CallbackSpinnerAdapter callbackSpinnerAdapter;
    /**
     * Index of the row drawn as selected. It defaults to 0, so the first item is highlighted until
     * the caller changes it.
     */
    int selectedPosition;
    private ArrayList<T> data = new ArrayList<>();

    public MarkSpinnerAdapter(Context context, ArrayList<T> data) {
        this.context = context;
        // The caller's list is kept by reference, so later changes to it appear once the adapter
        // is refreshed.
        this.data = data;
        selectedPosition = 0;
    }

    public void setCallback(CallbackSpinnerAdapter callbackSpinnerAdapter) {
        this.callbackSpinnerAdapter = callbackSpinnerAdapter;
    }

    /**
     * Returns this so calls can be chained. It does not redraw rows, so the adapter must be
     * refreshed before the new highlight appears.
     */
    public MarkSpinnerAdapter<T> setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        return this;
    }

    public interface CallbackSpinnerAdapter {
        void onSelectItem(int position);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mark_spinner_module, null);
        }

        GhtkTextView txtContent = convertView.findViewById(R.id.item_simple_spinner_txt_content);
        View line = convertView.findViewById(R.id.item_simple_spinner_line);
        View icCheckIv = convertView.findViewById(R.id.ic_check_iv);

        // Wrapping the text in <b> makes Html.fromHtml render the selected label bold; other rows
        // use plain text.
        Object item = getItem(position);
        if (item != null) {
            if (selectedPosition== position) {
                txtContent.setText(Html.fromHtml("<b>" + item.toString() + "</b>"));
                icCheckIv.setVisibility(View.VISIBLE);
            } else {
                txtContent.setText(item.toString());
                icCheckIv.setVisibility(View.GONE);
            }
        } else {
            txtContent.setText("");
            icCheckIv.setVisibility(View.GONE);
        }

        // Drops the separator under the final row only. For example, with 3 items, position 2
        // hides it.
        if (position == getCount() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

        // The listener is set on every bind because a recycled row may have shown another
        // position; the click reports the final position captured here.
        if (callbackSpinnerAdapter != null) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callbackSpinnerAdapter.onSelectItem(position);
                }
            });
        }
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return super.getDropDownView(position, convertView, parent);
    }
}
