/*
 * Shows a package's log entries as a vertical timeline. Each row gets a reformatted timestamp with
 * the entry's description, a point marker, and top and bottom connector lines chosen from the
 * row's position in the list. Row 0 is drawn highlighted at full scale, and later rows get
 * half-size grey points. Row taps go to the OnClickItem set through setOnClickItem. The static
 * makeLinkClickable swaps a URLSpan for a ClickableSpan that reports the URL to a listener.
 */
package com.bradenex.orderprocess.fragment.listxfast.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.PackageLogDetail;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;

import gchat.ghtk.gservice.utils.Utils;

import java.util.List;

public class LogXfastAdapter extends RecyclerView.Adapter<LogXfastAdapter.NoteVH> {
    Context mContext;
    private List<PackageLogDetail> mPackageLogDetails;
    private OnClickPackageLogDetailListener mOnClickPackageLogDetailListener;
    /** Draws the newest entry's point grey (like the past entries') instead of the green check. */
    public boolean isShowIconGrey = false;

    /**
     * Only the list reference is replaced and no notify call is made, so the caller must notify
     * the adapter before rows change on screen. It returns this so calls can be chained.
     */
    public LogXfastAdapter setPackageLogDetails(List<PackageLogDetail> mPackageLogDetails) {
        this.mPackageLogDetails = mPackageLogDetails;
        return this;
    }

    public LogXfastAdapter(List<PackageLogDetail> mPackageLogDetails) {
        this.mPackageLogDetails = mPackageLogDetails;
    }

    @NonNull
    @Override
    public NoteVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new NoteVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_log_xfast, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull NoteVH holder, int position) {
        PackageLogDetail packageLogDetail = mPackageLogDetails.get(position);
        // The created value is parsed as "yyyy-MM-dd HH:mm:ss" and shown as "HH:mm dd/MM",
        // followed by ": " and the getDescSecurity text.
        holder.mNoteTv.setText(
                DateTimeUtils.formatDate(packageLogDetail.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM") + ": " + packageLogDetail.getDescSecurity());
        // Holders are recycled, so both lines are hidden before the branches below turn on only
        // the ones this position needs. Without this reset, a row could keep the lines from its
        // previous position.
        holder.lineBottom.setVisibility(View.GONE);
        holder.lineTop.setVisibility(View.GONE);
        // The newest entry is highlighted; connector lines link the timeline points
        if (position == 0) {
            holder.mNoteTv.setFontForText(GhtkTextView.Medium);
            holder.mNoteTv.setTextColor(Color.parseColor("#00904A"));
            holder.mNotePointTv.setBackgroundResource(isShowIconGrey ? R.drawable.circle_grey : R.drawable.ic_checkbox_circle_green);
            // A list with one entry shows no connector at all. With two or more entries, the first
            // row needs only its bottom line, which reaches down to the next point.
            if (mPackageLogDetails.size() > 1) {
                holder.lineBottom.setVisibility(View.VISIBLE);
            }
            holder.mNotePointTv.setScaleX(1f);
            holder.mNotePointTv.setScaleY(1f);
        } else {
            // Font, scale, color and background are set in both branches, so a recycled holder
            // never carries the first row's styling into a later row.
            holder.mNoteTv.setFontForText(GhtkTextView.Regular);
            holder.mNotePointTv.setScaleX(0.5f);
            holder.mNotePointTv.setScaleY(0.5f);
            holder.mNoteTv.setTextColor(Color.BLACK);
            holder.mNotePointTv.setBackgroundResource(R.drawable.circle_grey);
            // The last row connects only upward, and middle rows connect both ways. For example,
            // with 3 entries row 0 shows the bottom line, row 1 shows both lines, and row 2 shows
            // only the top line.
            if (position == mPackageLogDetails.size() - 1) {
                holder.lineTop.setVisibility(View.VISIBLE);
            } else {
                holder.lineBottom.setVisibility(View.VISIBLE);
                holder.lineTop.setVisibility(View.VISIBLE);
            }
        }

        // The listener captures the position this row was bound with and is replaced on every
        // bind. Taps are dropped while onClickItem is null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItem != null) {
                    onClickItem.onClickItem(position);
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return mPackageLogDetails.size();
    }

    public LogXfastAdapter setOnClickPackageLogDetailListener(OnClickPackageLogDetailListener onClickPackageLogDetailListener) {
        mOnClickPackageLogDetailListener = onClickPackageLogDetailListener;
        return this;
    }

    public interface OnClickPackageLogDetailListener {
        void onClickUserId(String userId);

        void onClickViewImage(PackageLogDetail packageLogDetail);
    }

    class NoteVH extends RecyclerView.ViewHolder {
        @BindView(R.id.note_tv)
        GhtkTextView mNoteTv;
        @BindView(R.id.lineTop)
        View lineTop;
        @BindView(R.id.lineBottom)
        View lineBottom;
        @BindView(R.id.note_point_tv)
        TextView mNotePointTv;

        public NoteVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Reads the range and flags of a URLSpan already attached to strBuilder. It then puts a
     * ClickableSpan over that same range and removes the URLSpan, so a click passes span.getURL()
     * to the listener instead of opening the link. With a null listener the text stays clickable
     * but does nothing.
     */
    public static void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span,
                                         @Nullable final Utils.OnUrlClickListener onUrlClickListener) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);

        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                if (onUrlClickListener != null) {
                    onUrlClickListener.onUrlClick(span.getURL());
                }
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * This is null until setOnClickItem is called. XfastAdapter sets it on every bind, so that any
     * log-row tap reports the enclosing card.
     */
    OnClickItem onClickItem;

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface OnClickItem {
        public void onClickItem(int pos);
    }
}
