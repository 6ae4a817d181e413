/*
 * Feeds a dropdown with QASearchObj rows, each showing its content text and a divider line below
 * every row but the last. getCount and getItem read only the list held in filteredQASearchObj, so
 * its owner changes the rows by editing that list and calling notifyDataSetChanged. Row views are
 * inflated once and then reused, with a ViewHolder tag caching their two child views.
 */
package com.bradenex.orderprocess.fragment.QA;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class QAAdapter extends ArrayAdapter<QASearchObj> {

    public List<QASearchObj> filteredQASearchObj = new ArrayList<>();

    public QAAdapter(Context context) {
        super(context, 0);
        this.mContext = context;
    }

    public QAAdapter(Context context, List<QASearchObj> qaSearchObj){
        super(context, 0);
        this.mContext = context;
        // The caller's list is kept by reference, not copied, so later changes to it appear after
        // notifyDataSetChanged.
        this.filteredQASearchObj = qaSearchObj;
    }

    @Override
    public int getCount() {
        return filteredQASearchObj.size();
    }

    @Override
    public QASearchObj getItem(int position) {
        return filteredQASearchObj.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = createOrReuseView(convertView, parent);
        ViewHolder holder = (ViewHolder) convertView.getTag();
        QASearchObj customerLabelObject = getItem(position);
        holder.tvContent.setText(customerLabelObject.content);

        // the last row has no separator line
        int count = getCount();
        // With three rows, positions 0 and 1 show the line and position 2 hides it; the else
        // branch matters because a recycled view may still be GONE from an earlier last row.
        if (position == (count - 1)) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Only a null convertView is inflated and tagged with a ViewHolder; a reused view already
     * carries one, which getView relies on when it casts the tag.
     */
    private View createOrReuseView(View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            v = LayoutInflater.from(getContext())
                    .inflate(R.layout.row_qa,
                            parent,
                            false);
            ViewHolder holder = new ViewHolder();
            holder.tvContent = (GhtkTextView) v.findViewById(R.id.row_customer_text_view);
            holder.line = v.findViewById(R.id.row_customer_line);
            v.setTag(holder);
        }
        return v;
    }

    private Context mContext;

    private class ViewHolder {
        GhtkTextView tvContent;
        View line;
    }
}
