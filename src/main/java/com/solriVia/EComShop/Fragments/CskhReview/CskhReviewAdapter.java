/*
 * Shows a list of ReviewCskh options as tappable check boxes, one row per list entry. Each row's
 * frame background and box icon follow the entry's checked flag. Tapping the frame flips that flag
 * on the shared model object and asks RecyclerView to rebind the row, so the list given to the
 * constructor also records the user's choices.
 */
package com.solriVia.EComShop.Fragments.CskhReview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solriVia.EComShop.Models.ReviewCskh;
import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.List;

public class CskhReviewAdapter extends RecyclerView.Adapter<CskhReviewAdapter.VH> {

    private List<ReviewCskh> data;

    /**
     * The list is kept by reference. Toggles write into its items, where the caller can read them.
     */
    public CskhReviewAdapter(List<ReviewCskh> data) {
        this.data = data;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cskh_review, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        ReviewCskh item = data.get(position);
        // Padding is read before setBackgroundResource and reapplied after it, because setting a
        // background drawable can replace the view's padding with the drawable's own, and the row
        // would then change size when toggled.
        int paddingStart = holder.mFrameCbView.getPaddingLeft();
        int paddingTop = holder.mFrameCbView.getPaddingTop();
        int paddingEnd = holder.mFrameCbView.getPaddingRight();
        int paddingBottom = holder.mFrameCbView.getPaddingBottom();
        holder.mCustomerTv.setText(item.content);
        // Example: with checked false the row shows the white background with a green stroke and
        // the empty box. After one tap, checked becomes true and the rebind shows the green fill
        // and the ticked box.
        holder.mFrameCbView.setBackgroundResource(item.checked ? R.drawable.bg_green_round_no_stroke_radius_3dp : R.drawable.bg_white_round_green_stroke_radius_3dp);
        holder.mReviewCb.setImageResource(item.checked ? R.drawable.ic_black_box_checked : R.drawable.ic_black_box_uncheck);
        holder.mFrameCbView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);

        // The listener is replaced on every bind, so a recycled holder toggles the item it
        // currently shows and not its earlier one.
        holder.mFrameCbView.setOnClickListener(view -> {
            item.checked = !item.checked;
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.custom_ghtk_checkbox_ll_root)
        View mFrameCbView;

        @BindView(R.id.custom_ghtk_checkbox_icon)
        ImageView mReviewCb;

        @BindView(R.id.custom_ghtk_checkbox_text)
        GhtkTextView mCustomerTv;

        VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
