/*
 * Shows a list of SuggestModel entries as tappable text rows in a RecyclerView. Each row inflates
 * item_lv5_addressr, and its VH gets tvTitle through ButterKnife. onBindViewHolder writes the
 * entry's name and reports taps to the registered OnClickItemListener as an adapter position. The
 * list is held by reference and setList sends no change notice, so the caller must notify the
 * adapter after replacing or editing the list.
 */
package com.bradenex.orderprocess.neworderv3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.SuggestModel;
import com.bradenex.orderprocess.neworderv3.callback.OnClickItemListener;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.SingleClickListener;

import java.util.List;

public class ListLv5AddressSuggestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SuggestModel> list;
    private OnClickItemListener onClickItemListener;
    public static final int TYPE_LV5_SUGGEST = 1;
    public static final int TYPE_LV5_OPTION = 2;
    public static final int TYPE_TEXT_MESSAGE_CHANNEL_SUGGEST = 3;
    private int type = 0;

    public ListLv5AddressSuggestAdapter(List<SuggestModel> list) {
        this.list = list;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setList(List<SuggestModel> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same row layout and holder; the argument is not consulted.
        return new ListLv5AddressSuggestAdapter.VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv5_addressr, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListLv5AddressSuggestAdapter.VH vh = (ListLv5AddressSuggestAdapter.VH) holder;
        vh.tvTitle.setText(list.get(position).getName());
        // The listener receives the position captured at bind time. While no listener is set, taps
        // do nothing.
        vh.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the held list directly, so the constructor and setList need a non-null list.
        return list.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle2)
        GhtkTextView tvTitle;

        public VH(View itemView) {
            super(itemView);
            // Fills tvTitle through ListLv5AddressSuggestAdapter$VH_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

}
