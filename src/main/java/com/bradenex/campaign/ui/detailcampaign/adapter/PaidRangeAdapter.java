/*
 * Lists paid ranges in the same row layout as ListPercentCusAdapter: a name, a share as a
 * percentage, a signed change colored by direction, and a bar sized to the share. The change is
 * not read from the model; it is computed against listCache by matching items at the same
 * position. Column widths stay equal across rows through the same measure-and-notify scheme, using
 * the UPDATE_WIDTH payload from ListPercentCusAdapter.
 */
package com.bradenex.campaign.ui.detailcampaign.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.campaign.R;
import com.bradenex.campaign.databinding.CItemPercentCustomerBinding;
import com.bradenex.shopservice.data.model.campaign.PaidRangeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PaidRangeAdapter extends RecyclerView.Adapter<PaidRangeAdapter.VH> {

    /**
     * Widest natural widths in pixels seen so far for the value and change texts, shared by all
     * rows.
     */
    private int maxWidthValue = 0;
    private int maxWidthPercent = 0;
    List<PaidRangeModel> list = new ArrayList<>();
    // Previously shown items, used to compute the change of each ratio
    List<PaidRangeModel> listCache = new ArrayList<>();


    /**
     * listCache starts empty, so the first time a list is shown each change equals the ratio
     * itself.
     */
    public PaidRangeAdapter(List<PaidRangeModel> list) {
        this.list = list;
    }

    /**
     * Widths are not reset here, so the columns never shrink. listCache takes the items shown
     * before, so the new items are compared with them.
     */
    public void updateData(List<PaidRangeModel> list) {
        listCache = new ArrayList<>(this.list);
        this.list = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.c_item_percent_customer, parent, false);
        return new VH(v);
    }

    /**
     * Sets the shared maxima as fixed widths so the columns line up across rows.
     */
    private void updateValueSize(VH holder) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.binding.tvValue.getLayoutParams();
        layoutParams.width = maxWidthValue;
        holder.binding.tvValue.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) holder.binding.tvChange.getLayoutParams();
        layoutParams2.width = maxWidthPercent;
        holder.binding.tvChange.setLayoutParams(layoutParams2);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        // An UPDATE_WIDTH payload only resizes the columns; other payloads, or none, lead through
        // the base class to the full bind below.
        if (payloads.size() > 0) {
            for (int i = 0; i < payloads.size(); i++) {
                Object payload = payloads.get(i);
                if (payload instanceof Integer) {
                    int data = (int) payload;
                    if (data == ListPercentCusAdapter.UPDATE_WIDTH) {
                        updateValueSize(holder);
                    } else super.onBindViewHolder(holder, position, payloads);
                } else {
                    super.onBindViewHolder(holder, position, payloads);
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        PaidRangeModel item = list.get(position);
        holder.binding.tvProvince.setText(item.getName());
        holder.binding.tvValue.setText(String.format(Locale.US, "%.1f%%", Math.abs((float) item.getRatio()) * 100));
        String percent;
        double data = 0;
        // Items are paired by position, not by name; a ratio that moved from 0.30 to 0.25 gives
        // -0.05.
        if (!listCache.isEmpty() && position < listCache.size()) {
            data = item.getRatio() - listCache.get(position).getRatio();
        } else {
            // With no earlier item at this position, the whole ratio counts as the change, so 0.12
            // shows "+12.0%".
            data = item.getRatio();
        }
        // Zero counts as a rise and shows "+0.0%" in the primary color; -0.05 shows "-5.0%" in
        // red.
        if (data >= 0) {
            percent = "+" + String.format(Locale.US, "%.1f%%", Math.abs((float) data) * 100);
            holder.binding.tvChange.setTextColor(ContextCompat.getColor(holder.binding.tvChange.getContext(), R.color.colorPrimary));
        } else {
            percent = "-" + String.format(Locale.US, "%.1f%%", Math.abs((float) data) * 100);
            holder.binding.tvChange.setTextColor(ContextCompat.getColor(holder.binding.tvChange.getContext(), R.color.colorRed));
        }
        holder.binding.tvChange.setText(percent);
        // The row's width is only known after layout, so sizing waits for the next layout pass;
        // the listener removes itself so it runs once per bind.
        holder.binding.rlPercent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                updateWidth(holder, item);
                holder.binding.rlPercent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int w = holder.binding.rlPercent.getMeasuredWidth();
                ViewGroup.LayoutParams lp = holder.binding.viewPercent.getLayoutParams();
                // A ratio of 0.4 in a 500 px row gives a 200 px bar.
                lp.width = (int) (w * item.getRatio());
                holder.binding.viewPercent.setLayoutParams(lp);
                holder.binding.viewPercent.invalidate();
            }
        });
    }

    public void updateWidth(VH holder, PaidRangeModel item) {
        // UNSPECIFIED measures the width each text wants, not the fixed width already set on it.
        holder.binding.tvValue.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        holder.binding.tvChange.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int widthValue = holder.binding.tvValue.getMeasuredWidth();
        int widthChange = holder.binding.tvChange.getMeasuredWidth();
        // Both texts fit the current columns, so only this row takes the shared widths.
        if (widthValue <= maxWidthValue && widthChange <= maxWidthPercent) {
            updateValueSize(holder);
        } else {
            if (widthValue > maxWidthValue) maxWidthValue = widthValue;
            if (widthChange > maxWidthPercent) maxWidthPercent = widthChange;
            // A wider column was found: resize every row so the columns stay aligned
            for (int i = 0; i < list.size(); i++) {
                notifyItemChanged(i, ListPercentCusAdapter.UPDATE_WIDTH);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        CItemPercentCustomerBinding binding;

        public VH(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
