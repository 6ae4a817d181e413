/*
 * Lists dashboard rejected-order entries as rows with a title, a first content line and an
 * optional coloured second line. A divider is drawn under every row but the last. Views are
 * inflated in onCreateViewHolder, which also stores the Context that onBindViewHolder needs for
 * colours. A tap on a row reports its position through OnClickItem.
 */
package com.bradenex.orderprocess.fragment.overview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.overview.object.DashboardOrderReject;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class AdapterOrderReject extends RecyclerView.Adapter<AdapterOrderReject.ItemViewHolder> {
    Context mContext;
    /**
     * The empty list is only a starting value, because the constructor replaces it with the
     * caller's list.
     */
    List<DashboardOrderReject> listData = new ArrayList<>();
    OnClickItem onClickItem;

    public AdapterOrderReject(List<DashboardOrderReject> listData, OnClickItem onClickItem) {
        this.listData = listData;
        this.onClickItem = onClickItem;
    }

    /**
     * The caller must notify the adapter after replacing the list, because this setter does not.
     */
    public void setDashboardOrderRejects(List<DashboardOrderReject> listData) {
        this.listData = listData;
    }

    public List<DashboardOrderReject> getList() {
        return this.listData;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is stored here because onBindViewHolder needs it to resolve colours and
        // takes no context of its own.
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_order_reject, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        DashboardOrderReject car = listData.get(position);
        holder.textTitle.setText(car.getTitle());
        holder.textContent1.setText(car.getContent1());
        String content2 = car.getContent2();
        // An empty second line hides its view, so a recycled row does not show old text.
        if (!content2.isEmpty()) {
            holder.textContent2.setVisibility(View.VISIBLE);
            holder.textContent2.setText(car.getContent2());
            // Any "+" in the text selects the accent colour and anything else selects red: "+5%"
            // is shown in accent and "-3%" in red.
            if (content2.contains("+")) {
                holder.textContent2.setTextColor(ContextCompat.getColor(mContext, R.color.accent));
            } else {
                holder.textContent2.setTextColor(ContextCompat.getColor(mContext, R.color.color_red));
            }
        } else {
            holder.textContent2.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A missing OnClickItem makes the tap do nothing.
                if (onClickItem != null)
                    onClickItem.onClickItem(position);
            }
        });

        // With three rows, only position 2 hides its divider.
        if (position == (listData.size() - 1)) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textTitle)
        TextView textTitle;
        @BindView(R.id.textContent1)
        TextView textContent1;
        @BindView(R.id.textContent2)
        TextView textContent2;
        @BindView(R.id.line)
        View line;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickItem {
        void onClickItem(int pos);
    }
}
