/*
 * Renders an order's history as a vertical timeline. Rows of type "estimate" show simpleLog()
 * alone, and other rows prefix it with the timestamp formatted as "HH:mm dd/MM: ". Entries whose
 * metadata marks them latest get the primary color and a semibold font, and the rest get black and
 * regular. The connector line is hidden above the first row and below the last. The first tap on a
 * row sets the entry's isShowFullPhone flag and redraws its text.
 */
package com.bradenex.orderprocess.fragment.packageTrackingDetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.TimeUtils;

import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class ListOrderTimeLineAdapter extends RecyclerView.Adapter<ListOrderTimeLineAdapter.ViewHolderTimeLine> {

    private List<TimelineOrderData> historiesList;

    public ListOrderTimeLineAdapter(List<TimelineOrderData> historiesList) {
        this.historiesList = historiesList;
    }

    @Override
    public ViewHolderTimeLine onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_history_track_order, parent, false);
        return new ViewHolderTimeLine(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolderTimeLine holder, int position) {
        final TimelineOrderData data = historiesList.get(position);
        String textShow = "";

        if (data.getTimelineType().equals("estimate")) {
            textShow = data.simpleLog();
        } else {
            // getTimestamp() is multiplied by 1000L, so it is treated as seconds and passed on as
            // milliseconds; the long literal keeps the product in long arithmetic.
            String logTime = TimeUtils.convertLongToString(data.getTimestamp() * 1000L, "HH:mm dd/MM") + ": " + data.simpleLog();
            textShow = logTime;
        }

        holder.itemTv.setText(textShow);

        //click xem so dien thoai
        holder.itemTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // The flag lives on the data item, not on the holder, so after the first tap later
                // taps do nothing, even once the row is recycled and bound again.
                if (data.isShowFullPhone) {
                    return;
                }

                // Set before the text is rebuilt; the rebuild repeats the bind formula, so any new
                // text comes only from what simpleLog returns once the flag is true.
                data.setShowFullPhone(true);

                String textShowChangePhone = "";

                if (data.getTimelineType().equals("estimate")) {
                    textShowChangePhone = data.simpleLog();
                } else {
                    String logTime = TimeUtils.convertLongToString(data.getTimestamp() * 1000L, "HH:mm dd/MM") + ": " + data.simpleLog();
                    textShowChangePhone = logTime;
                }


                holder.itemTv.setText(textShowChangePhone);
            }
        });

        // Null metadata counts as not latest. Both branches set the icon tint, font and text
        // color, because a recycled holder would otherwise keep the previous row's styling.
        if (data.getMetadata() != null && data.getMetadata().getLatest()) {
            holder.ivTrack.setColorFilter(ContextCompat.getColor(holder.itemTv.getContext(), R.color.colorPrimary));
            holder.itemTv.setFontForText(GhtkTextView.Semibold);
            holder.itemTv.setTextColor(ContextCompat.getColor(holder.itemTv.getContext(), R.color.colorPrimary));
        } else {
            holder.ivTrack.setColorFilter(ContextCompat.getColor(holder.itemTv.getContext(), R.color.colorBlack));
            holder.itemTv.setFontForText(GhtkTextView.Regular);
            holder.itemTv.setTextColor(ContextCompat.getColor(holder.itemTv.getContext(), R.color.colorBlack));
        }

        //xet linear bottom
        if (position == historiesList.size() - 1 || getItemCount() == 1) {
            // With 3 items, only position 2 hides its bottom line; INVISIBLE keeps the line's
            // space so the rows stay aligned.
            holder.lineBottom.setVisibility(View.INVISIBLE);
        } else {
            holder.lineBottom.setVisibility(View.VISIBLE);
        }

        //linear top
        if (position == 0) {
            // Row 0 has no line above it; the other rows reset visibility and the gray color,
            // undoing whatever state a recycled holder carries.
            holder.lineTop.setVisibility(View.INVISIBLE);
        } else {
            holder.lineTop.setVisibility(View.VISIBLE);
            holder.lineTop.setBackgroundColor(ContextCompat.getColor(holder.lineTop.getContext(), R.color.lightGray));
        }
    }

    @Override
    public int getItemCount() {
        return historiesList.size();
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void refillData(List<TimelineOrderData> newItem) {
        this.historiesList = newItem;
        notifyDataSetChanged();
    }

    public static class ViewHolderTimeLine extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv)
        GhtkTextView itemTv;
        @BindView(R.id.ivTrack)
        ImageView ivTrack;
        @BindView(R.id.linear_top)
        View lineTop;

        @BindView(R.id.linear_bottom)
        View lineBottom;

        public ViewHolderTimeLine(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
