/*
 * Binds a list of BannerObj to ItemNewsBinding rows for a RecyclerView. The list is held as given,
 * not copied, so changes to it show only after the owner notifies the adapter. Clicks pass through
 * OnSingleClickListener and then reach the OnItemEventListener set with setOnItemEventListener.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.databinding.ItemNewsBinding;
import com.bradenex.orderprocess.object.BannerObj;

import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * The campaign news list of PopupNews: each row shows a campaign's subject, its description and
 * when it was created. A tap hands the row's position to the listener.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ItemViewHolder> {
    private final List<BannerObj> mList;
    /**
     * May stay null, and then taps are ignored.
     */
    private OnItemEventListener onItemEventListener;

    public NewsAdapter(List<BannerObj> list) {
        this.mList = list;
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(ItemNewsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        BannerObj banner = mList.get(position);
        holder.binding.textTitle.setText(banner.getSubject());
        // The short description when the campaign has one, else its full content
        holder.binding.textContent.setText(banner.getDesc() == null || banner.getDesc().isEmpty() ? banner.getContent() : banner.getDesc());
        holder.binding.textTime.setText(banner.getCreated());
        // A new listener is set on every bind, replacing the one left from the row's previous
        // item.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reads the position at tap time rather than the bound one, since rows can move
                // after binding. NO_POSITION means the row is being removed or the data changed
                // before the next layout, and such taps are dropped.
                int pos = holder.getAdapterPosition();
                if (onItemEventListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemEventListener.onClickItem(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemEventListener {
        void onClickItem(int Pos);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ItemNewsBinding binding;

        public ItemViewHolder(ItemNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
