/*
 * Lists provinces; each row shows a name, a share as a percentage, a signed change in that share
 * colored by direction, and a bar sized to the share. The value and change columns stay equally
 * wide across rows: after a row is laid out, updateWidth measures its texts, and if either is
 * wider than the widest seen it raises the shared maximum and sends the UPDATE_WIDTH payload to
 * every row, whose partial bind only reapplies the widths. updateData clears both maxima so new
 * data can narrow the columns.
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
import com.bradenex.shopservice.data.model.campaign.ProvinceModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListPercentCusAdapter extends RecyclerView.Adapter<ListPercentCusAdapter.VH> {

    private List<ProvinceModel> list = new ArrayList<>();
    /**
     * Payload that asks a row to reapply the shared column widths without rebinding its text;
     * PaidRangeAdapter uses it too.
     */
    public static final int UPDATE_WIDTH = 1;
    /**
     * Widest natural widths in pixels seen so far for the value and change texts; they stay 0
     * until the first row is measured.
     */
    private int maxWidthValue = 0;
    private int maxWidthPercent = 0;

    public ListPercentCusAdapter(List<ProvinceModel> list) {
        this.list = list;
    }

    public void updateData(List<ProvinceModel> list) {
        this.list = list;
        maxWidthValue = 0;
        maxWidthPercent = 0;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.c_item_percent_customer, parent, false);
        return new VH(v);
    }

    /**
     * Sets the shared maxima as fixed widths so every row's columns line up, whatever the width of
     * its own text.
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
        // Each UPDATE_WIDTH payload only resizes the columns; any other payload, or none, falls
        // back through the base class to the full bind below.
        if (payloads.size() > 0) {
            for (int i = 0; i < payloads.size(); i++) {
                Object payload = payloads.get(i);
                if (payload instanceof Integer) {
                    int data = (int) payload;
                    if (data == UPDATE_WIDTH) {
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
        ProvinceModel item = list.get(position);
        holder.binding.tvProvince.setText(item.getName());
        // A ratio of 0.256 shows as "25.6%"; Math.abs drops any sign.
        holder.binding.tvValue.setText(String.format(Locale.US, "%.1f%%", Math.abs((float) item.getRatio()) * 100));
        String percent;
        // Zero counts as a rise: a delta of 0 shows "+0.0%" in the primary color, while -0.031
        // shows "-3.1%" in red.
        if (item.getRatioDelta() >= 0) {
            percent = "+" + String.format(Locale.US, "%.1f%%", Math.abs((float) item.getRatioDelta()) * 100);
            holder.binding.tvChange.setTextColor(ContextCompat.getColor(holder.binding.tvChange.getContext(), R.color.colorPrimary));
        } else {
            percent = "-" + String.format(Locale.US, "%.1f%%", Math.abs((float) item.getRatioDelta()) * 100);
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
                // Bar width is the share of the row width; 0.25 of 400 px gives 100 px.
                lp.width = (int) (w * item.getRatio());
                holder.binding.viewPercent.setLayoutParams(lp);
                holder.binding.viewPercent.invalidate();
            }
        });
    }

    public void updateWidth(VH holder, ProvinceModel item) {
        // UNSPECIFIED makes each text report the width it wants, not the fixed width set on it
        // earlier.
        holder.binding.tvValue.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        holder.binding.tvChange.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int widthValue = holder.binding.tvValue.getMeasuredWidth();
        int widthChange = holder.binding.tvChange.getMeasuredWidth();
        // Neither text is wider than the current columns, so only this row takes the shared
        // widths.
        if (widthValue <= maxWidthValue && widthChange <= maxWidthPercent) {
            updateValueSize(holder);
        } else {
            if (widthValue > maxWidthValue) maxWidthValue = widthValue;
            if (widthChange > maxWidthPercent) maxWidthPercent = widthChange;
            // A wider column was found: resize every row so the columns stay aligned
            for (int i = 0; i < list.size(); i++) {
                notifyItemChanged(i, UPDATE_WIDTH);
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
