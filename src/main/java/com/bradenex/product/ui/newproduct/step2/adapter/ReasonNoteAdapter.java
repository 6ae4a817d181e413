/*
 * Shows a fixed list of three reason chips, of which at most one is selected at a time. The
 * selected index lives in posSelect, where -1 means none. Binding colours each row from that
 * index. A tap either moves the selection to that row or clears it, redraws every row, and reports
 * the result through OnSelectReason as one of the three code constants or an empty string.
 */
package com.bradenex.product.ui.newproduct.step2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class ReasonNoteAdapter extends RecyclerView.Adapter<ReasonNoteAdapter.ReasonVH> {
    /**
     * Codes handed to the listener: row 0 maps to DE_VO, row 1 to GIA_TRI_CAO and row 2 to
     * CONG_KENH.
     */
    public static final String DE_VO = "DE_VO";
    public static final String GIA_TRI_CAO = "GIA_TRI_CAO";
    public static final String CONG_KENH = "CONG_KENH";
    private int posSelect = -1;
    private OnSelectReason mOnSelectReason;

    /**
     * Sets the highlighted row without redrawing anything, so it takes effect on the next bind. It
     * returns this so it can be chained with setOnSelectReason.
     */
    public ReasonNoteAdapter setPosSelect(int posSelect) {
        this.posSelect = posSelect;
        return this;
    }

    public ReasonNoteAdapter setOnSelectReason(OnSelectReason onSelectReason) {
        this.mOnSelectReason = onSelectReason;
        return this;
    }

    @NonNull
    @Override
    public ReasonVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReasonVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_reason_note,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReasonVH holder, int position) {
        // The selected row gets white text on the green tag background, and every other row gets
        // the primary colour on the plain tag background. Both branches set both properties
        // because a recycled holder may still carry the other style.
        if (posSelect == position) {
            holder.mContentTV.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.white));
            holder.mLinearContainerRL.setBackgroundResource(R.drawable.bg_round_radius_tag_green);
        }else{
            holder.mContentTV.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.colorPrimary));
            holder.mLinearContainerRL.setBackgroundResource(R.drawable.bg_round_radius_tag);
        }

        if (position == 0) {
            holder.mContentTV.setText("Dễ vỡ");
        }else if (position == 1) {
            holder.mContentTV.setText("Giá trị cao");
        }else if (position == 2) {
            holder.mContentTV.setText("Cồng kềnh");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a different row moves the selection there. notifyDataSetChanged is
                // needed because the previously selected row must also be redrawn unselected.
                if (posSelect != position) {
                    posSelect = position;
                    notifyDataSetChanged();
                    if (mOnSelectReason != null) {
                        if (position == 0) {
                            mOnSelectReason.onSelect(DE_VO);
                        }else if (position == 1) {
                            mOnSelectReason.onSelect(GIA_TRI_CAO);
                        }else if (position == 2) {
                            mOnSelectReason.onSelect(CONG_KENH);
                        }
                    }
                }else{
                    // Tapping the row that is already selected clears the selection. For example,
                    // tapping row 1 twice reports GIA_TRI_CAO and then an empty string.
                    posSelect = -1;
                    notifyDataSetChanged();
                    if (mOnSelectReason != null) {
                        mOnSelectReason.onSelect("");
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed at three to match the labels and codes handled in onBindViewHolder.
        return 3;
    }

    public static class ReasonVH extends RecyclerView.ViewHolder{

        @BindView(R.id.linear_container_pick_info)
        RelativeLayout mLinearContainerRL;
        @BindView(R.id.content_tv)
        GhtkTextView mContentTV;

        public ReasonVH(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnSelectReason{
        void onSelect(String nameReason);
    }
}
