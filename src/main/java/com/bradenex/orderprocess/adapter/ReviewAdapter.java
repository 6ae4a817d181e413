/*
 * Shows review causes as checkbox rows whose selection lives in each Cause's isSelected flag. The
 * adapter only draws that flag and reports taps through OnSelectItem; the listener decides what to
 * change, for example by calling selectOnlyItem, which rewrites the flags and redraws the list.
 * The query methods then read the flags: all selected causes, whether exactly one is selected, and
 * the single selected rate "5" cause with an affect_cod flag set.
 */
package com.bradenex.orderprocess.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.Cause;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.VH> {

    com.bradenex.orderprocess.object.Package aPackage = null;
    OnSelectItem onSelectItem;

    public void setaPackage(com.bradenex.orderprocess.object.Package aPackage) {
        this.aPackage = aPackage;
    }

    /**
     * Counts selected causes with rate "5" and at least one affect_cod flag, remembering the last
     * one; it returns that cause only when exactly one matches. Two such selected causes give
     * count 2 and null, while one of them plus a selected rate "3" cause gives count 1 and that
     * cause.
     */
    public Cause getCauseSelected() {
        int count = 0;
        Cause causeSelected = null;
        for (Cause cause : data) {
            if (cause.isSelected) {
                if (cause.rate.equals("5")) {
                    if (cause.affect_cod_deliver || cause.affect_cod_pick || cause.affect_cod_return) {
                        count++;
                        causeSelected = cause;
                    }
                }
            }
        }
        if (count == 1) {
            return causeSelected;
        } else {
            return null;
        }
    }

    public ArrayList<Cause> getListReviewSelected() {
        ArrayList<Cause> causesSelected = new ArrayList<>();
        for (Cause cause : data) {
            if (cause.isSelected) {
                causesSelected.add(cause);
            }
        }
        return causesSelected;
    }

    /**
     * True only when exactly one cause is selected; none or several give false.
     */
    public boolean isOnlyOption(){
        int count = 0;
        for (Cause cause : data) {
            if (cause.isSelected) {
                count++;
            }
        }
        return count==1;
    }

    /**
     * Marks the cause at position selected and clears every other one, so afterwards at most one
     * flag is set; a position outside the list clears all of them.
     */
    public void selectOnlyItem(int position) {
        int tmpPos = 0;
        for (Cause cause : data) {
            if (tmpPos == position) {
                cause.isSelected = true;
            } else {
                cause.isSelected = false;
            }
            tmpPos++;
        }
        notifyDataSetChanged();
    }

    private List<Cause> data;

    public Cause getItem(int position) {
        return data.get(position);
    }

    public ReviewAdapter(List<Cause> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cskh_review, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Cause cause = data.get(position);
        // setBackgroundResource can replace the view's padding with the drawable's own, so the
        // padding is read first and put back after the background changes.
        int paddingLeft = holder.mFrameCbView.getPaddingLeft();
        int paddingTop = holder.mFrameCbView.getPaddingTop();
        int paddingRight = holder.mFrameCbView.getPaddingRight();
        int paddingBottom = holder.mFrameCbView.getPaddingBottom();
        holder.mCustomerTv.setText(cause.name);
        holder.mFrameCbView.setBackgroundResource(cause.isSelected ? R.drawable.bg_green_round_nostroke_bg_radius_2dp : R.drawable.bg_white_round_stroke_green_bg_radius_2dp);
        holder.mReviewCb.setImageResource(cause.isSelected ? R.drawable.ic_black_box_checked : R.drawable.ic_black_box);
        holder.mFrameCbView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // The tap only reports the position; the row looks different only once the listener
        // changes the flags and notifies the adapter.
        holder.mFrameCbView.setOnClickListener(v -> {
            if (onSelectItem != null) {
                onSelectItem.onSelectItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnSelectItem(OnSelectItem onSelectItem) {
        this.onSelectItem = onSelectItem;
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

    public interface OnSelectItem {
        void onSelectItem(int position);
    }
}
