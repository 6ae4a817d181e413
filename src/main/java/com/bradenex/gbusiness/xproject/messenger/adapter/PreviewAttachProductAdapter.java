/*
 * Lists product previews, each row showing an image loaded by GlideHelper, a title and an optional
 * subtitle. Tapping a row logs a user action and asks the listener to show the product, and a long
 * press asks it to pin. refresh swaps in a new list and redraws every row.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.gbusiness.xproject.model.ViewProductMessage;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.ui.views.GhtkTextView;

import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

public class PreviewAttachProductAdapter extends RecyclerView.Adapter<PreviewAttachProductAdapter.VH> {
    List<ViewProductMessage> list;
    public OnclickListener onclickListener;
    public PreviewAttachProductAdapter(List<ViewProductMessage> lis, OnclickListener onclickListener) {
        list = lis;
        this.onclickListener = onclickListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_image_preview_phase_2, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        ViewProductMessage item = list.get(position);
        GlideHelper.loadUrl(item.getImage_url(), holder.imgProduct);
        holder.tvNameProduct.setText(item.getTitle());
        if (!TextUtils.isEmpty(item.getSubtitle())) {
            // A subtitle containing "đ" is cut at its first "đ", " đ" is appended, and anything
            // after it is dropped. For example, "99đ x2" becomes "99 đ". Other subtitles show
            // unchanged.
            if (item.getSubtitle().contains("đ")) {
                holder.tvInfoProduct.setText(item.getSubtitle().substring(0, item.getSubtitle().indexOf("đ")) + " đ");
            } else holder.tvInfoProduct.setText(item.getSubtitle());
            holder.tvInfoProduct.setVisibility(View.VISIBLE);
        } else {
            // An empty or null subtitle hides the info line.
            holder.tvInfoProduct.setVisibility(View.GONE);
        }
        // Only the last row hides its bottom divider, so no separator trails the list. Every other
        // row turns it back on because holders are recycled.
        if (position == list.size() - 1) {
            holder.lineBottom.setVisibility(View.GONE);
        } else holder.lineBottom.setVisibility(View.VISIBLE);

        holder.itemView.setOnClickListener(view -> {
            // Logs the action with the clicked view before handing the item to the listener.
            LogUserUtils.setLog(new ActionLogModel("chat_details", "preview_product_enter", "Màn chats details", "Click vào preview SP đã gửi"), view);
            onclickListener.showDetailProduct(item);
        });
        holder.itemView.setOnLongClickListener(view -> {
            if (onclickListener != null) onclickListener.onPin(view);
            // Returning false leaves the long press unconsumed.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void refresh(List<ViewProductMessage> lis) {
        list = lis;
        // Replaces the list reference and rebinds every row.
        notifyDataSetChanged();
    }

    public class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.img_product)
        ImageView imgProduct;

        @BindView(R.id.lineBottom)
        View lineBottom;

        @BindView(R.id.tvNameProduct)
        GhtkTextView tvNameProduct;

        @BindView(R.id.tvInfoProduct)
        GhtkTextView tvInfoProduct;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the listener given to the constructor and returns this adapter so calls can be
     * chained.
     */
    public PreviewAttachProductAdapter setOnclick(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
        return this;
    }
    public interface OnclickListener {
        void onPin(View v);
        void showDetailProduct(ViewProductMessage item);
    }
}
