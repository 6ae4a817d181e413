/*
 * Supplies rows of AttrObj titles from a list it holds by reference. getView recycles rows through
 * a ViewHolder stored as the view tag, binds the title and routes a row tap to
 * OnItemClickListener. Item lookup goes through get(int); getItem(int) returns null for every
 * position.
 */
package com.bradenex.product.ui.newproduct.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.base.adapter.BaseAdapter;
import com.bradenex.product.R;
import com.bradenex.product.model.product.AttrObj;

import java.util.List;

public class SuggestionAdapter extends BaseAdapter<AttrObj> {
    private List<AttrObj> pageDTOList;
    private Context mContext;
    OnItemClickListener onItemClickListener;
    private int lastPosition = -1;

    public SuggestionAdapter(Context context, List<AttrObj> list) {
        super(context);
        this.pageDTOList = list;
        this.mContext = context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reads the item before any inflating, so position must be below getCount().
        final AttrObj user = pageDTOList.get(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.p_item_customer_suggestion,
                    parent, false);
            holder = new SuggestionAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SuggestionAdapter.ViewHolder) convertView.getTag();
        }
        // holder is null only if a recycled view carries no tag.
        if (holder != null) {
            holder.info_customer_tv.setText(user.getTitle());
            // The click listener is set again on each bind, so it reports the item now shown in
            // the recycled row. After the callback the adapter calls notifyDataSetChanged.
            holder.itemView.setOnClickListener(view -> {
                if (onItemClickListener != null)
                    onItemClickListener.onItem(user);
                notifyDataSetChanged();
            });
        }
        return convertView;
    }


    @Override
    public int getCount() {
        return pageDTOList.size();
    }

    @Nullable
    @Override
    public AttrObj get(int position) {
        return pageDTOList.get(position);
    }

    @NonNull
    @Override
    public List<AttrObj> getItems() {
        return pageDTOList;
    }

    /**
     * Swaps the list reference without calling notifyDataSetChanged; the caller has to trigger a
     * refresh.
     */
    public void setData(List<AttrObj> pageDTOList) {
        this.pageDTOList = pageDTOList;
    }

    public SuggestionAdapter setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }


    private static class ViewHolder {
        View itemView;

        TextView info_customer_tv;

        ViewHolder(View view) {
            itemView = view;
            info_customer_tv = view.findViewById(R.id.info_customer_tv);
        }
    }


    public interface OnItemClickListener {
        void onItem(AttrObj model);

    }

    @Nullable
    @Override
    public AttrObj getItem(int position) {
        return null;
    }
}
