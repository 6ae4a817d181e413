/*
 * Shows an order's timeline entries as a vertical list of rows, each row having a time-stamped log
 * line, a point marker, connector lines and an optional strip of images. onBindViewHolder builds
 * each row's text from a TimelineOrderData. Message entries get an avatar that is loaded
 * asynchronously, placed into the text as a span, and cached on the data object. The row is then
 * styled by whether its metadata marks it latest and by where it sits in the list. Clicks are
 * forwarded to an OnClickItem, which is read when the click happens. onClickImage is read only
 * when each holder is built.
 */
package com.bradenex.orderprocess.fragment.packageTrackingDetail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.TimeUtils;
import com.bradenex.utils.ViewUtils;
import com.bradenex.utils.image.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class LogOrderAdapter extends RecyclerView.Adapter<LogOrderAdapter.NoteVH> {
    /**
     * Backing list, exposed through getData. isBoundTo matches entries in it by identity, so
     * replacing an entry with an equal copy breaks that match.
     */
    private List<TimelineOrderData> mTimelineOrderDatas;
    OnClickItem onClickItem;
    AdapterImageMini.OnClickItem onClickImage;
    /**
     * Taken from the parent in onCreateViewHolder, and null before the first holder is created;
     * the NoteVH constructor and the avatar loading both read it.
     */
    Context mContext;

    public LogOrderAdapter(List<TimelineOrderData> timelineOrderDatas) {
        this.mTimelineOrderDatas = timelineOrderDatas;
    }

    /**
     * Swaps the list without notifying the RecyclerView, so the caller must trigger a refresh. It
     * returns this so calls can be chained.
     */
    public LogOrderAdapter setTimelineOrderDatas(List<TimelineOrderData> timelineOrderDatas) {
        this.mTimelineOrderDatas = timelineOrderDatas;
        return this;
    }

    /**
     * Replaces the list and redraws every row through notifyDataSetChanged.
     */
    public void setmTimelineOrderDatas(List<TimelineOrderData> mTimelineOrderDatas) {
        this.mTimelineOrderDatas = mTimelineOrderDatas;
        notifyDataSetChanged();
    }

    public List<TimelineOrderData> getData() {
        return mTimelineOrderDatas;
    }

    @NonNull
    @Override
    public NoteVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must be assigned before the NoteVH constructor below runs, because that constructor
        // passes mContext to RecyclerUtils.
        mContext= parent.getContext();
        return new NoteVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_log_details_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final NoteVH holder, final int position) {
        final TimelineOrderData data = mTimelineOrderDatas.get(position);
        String content;

        // There are three text forms. ESTIMATE entries are prefixed with getTime(). An "estimate"
        // timeline type shows only the log. Any other entry is prefixed with its timestamp as
        // HH:mm dd/MM, where seconds times 1000L gives milliseconds as a long.
        if (data.type == TimelineOrderData.TYPE_TIME_LINE.ESTIMATE) {
            content = data.getTime() + ": " + data.simpleLog();
        } else {
            if (data.getTimelineType().equals("estimate")) {
                content = data.simpleLog();
            } else {
                content = TimeUtils.convertLongToString(data.getTimestamp() * 1000L, "HH:mm dd/MM");
                // Wraps each occurrence of the transaction id in u tags, so Html.fromHtml
                // underlines it. The click handlers below open that transaction.
                if (!data.transactionID.isEmpty()){
                    content = content + ": " + data.simpleLog().replaceAll(data.transactionID, "<u>"+data.transactionID+"</u>");
                }else {
                    content = content + ": " + data.simpleLog();
                }

            }
        }

        // Clears the text left over from recycling, so a row that is waiting for its avatar does
        // not show the previous entry's text.
        holder.mNoteTv.setText("");
        if (data.isMessage) {
            holder.icon.setVisibility(View.VISIBLE);

            // The avatar span is built once and then stored through setContentHandled, so later
            // binds of the same entry reuse it without loading the image again.
            if (data.getContentHandled() == null) {
                String finalContent = content;
                ImageUtils.loadImageAvatar(mContext, data.avatar, new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                        // The load can finish after this holder has been recycled for another
                        // entry, so text is written only if the holder still shows this data.
                        if (isBoundTo(holder, data)) {
                            holder.mNoteTv.setText(Html.fromHtml(finalContent));
                        }

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                        String dotText = TimeUtils.convertLongToString(data.getTimestamp() * 1000L, "HH:mm dd/MM") + ": ";

                        // A "HH:mm dd/MM: " prefix is always 13 characters long, so the index
                        // passed below is 14, which falls inside the three spaces.
                        String avatarContent = dotText + "   " + Html.fromHtml(data.simpleLog()).toString();
                        Bitmap bitmap = ViewUtils.circleCrop(resource);
                        // Insert the cropped avatar right after the time prefix
                        SpannableStringBuilder contentHandled = ViewUtils.getSpannableContent(mContext,
                                avatarContent, dotText.length() + 1, bitmap);
                        // Cached even when the holder has moved on, so the next bind of this entry
                        // takes the cached branch.
                        data.setContentHandled(contentHandled);
                        if (isBoundTo(holder, data)) {
                            holder.mNoteTv.setText(contentHandled, TextView.BufferType.SPANNABLE);
                        }

                        return false;
                    }
                });

            } else {
                holder.mNoteTv.setText(data.getContentHandled(), TextView.BufferType.SPANNABLE);
            }

            // For message rows, a click on the row and a click on the text both go to
            // actionShowChat.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickItem != null) {
                        onClickItem.actionShowChat(data);
                    }
                }
            });
            holder.mNoteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickItem != null) {
                        onClickItem.actionShowChat(data);
                    }
                }
            });
        } else {
            holder.icon.setVisibility(View.GONE);
            holder.mNoteTv.setText(Html.fromHtml(content));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickItem != null) {
                        // "GD" is stripped from the id before it is passed on. Entries with no id
                        // report the position that was captured when the row was bound.
                        if (!data.transactionID.isEmpty()){
                            onClickItem.showDetailsTransaction(data.transactionID.replaceAll("GD", ""));
                        }else {
                            onClickItem.onClickItem(position);
                        }
                    }
                }
            });
            // A tap on the text opens the transaction when there is one. Otherwise, for any entry
            // except ESTIMATE, it flips the full-phone flag and rebuilds the text on this holder.
            holder.mNoteTv.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (onClickItem != null && !data.transactionID.isEmpty()){
                        onClickItem.showDetailsTransaction(data.transactionID.replaceAll("GD", ""));
                    }else {

                        if (data.getType() == TimelineOrderData.TYPE_TIME_LINE.ESTIMATE) {
                            return;
                        }
                        // Toggle between masked and full phone number in the log text
                        data.setShowFullPhone(!data.isShowFullPhone);
                        // Rebuilds the text with the same prefix rule that onBindViewHolder
                        // applies to entries that are not ESTIMATE.
                        if(data.getTimelineType().equals("estimate")){
                            holder.mNoteTv.setText(Html.fromHtml(data.simpleLog()));
                        }else{
                            holder.mNoteTv.setText(Html
                                    .fromHtml(TimeUtils.convertLongToString(data.getTimestamp() * 1000L,
                                            "HH:mm dd/MM") + ": " + data.simpleLog()));
                        }
                    }
                }
            });
        }

        // Both connectors are reset because holders are recycled; the position checks below turn
        // back on only the ones this row needs.
        holder.lineBottom.setVisibility(View.GONE);
        holder.lineTop.setVisibility(View.GONE);

        // The latest entry gets medium font, a fixed color and a full-size check icon. Other
        // entries get regular font and a grey dot at half scale. Both branches set the same
        // properties, so a recycled row does not keep the other style.
        if (data.getMetadata() != null && data.getMetadata().getLatest()) {
            holder.mNoteTv.setFontForText(GhtkTextView.Medium);
            holder.mNoteTv.setTextColor(Color.parseColor("#00904A"));
            holder.mNotePointTv.setBackgroundResource(R.drawable.ic_checkbox_circle_green);
            holder.mNotePointTv.setScaleX(1f);
            holder.mNotePointTv.setScaleY(1f);

        } else {
            if (data.getType() == TimelineOrderData.TYPE_TIME_LINE.ESTIMATE){
                holder.mNoteTv.setTextColor(ContextCompat.getColor(mContext,R.color.colorGray));
            }else {
                holder.mNoteTv.setTextColor(Color.BLACK);
            }
            holder.mNoteTv.setFontForText(GhtkTextView.Regular);
            holder.mNotePointTv.setBackgroundResource(R.drawable.circle_grey);
            holder.mNotePointTv.setScaleX(0.5f);
            holder.mNotePointTv.setScaleY(0.5f);
        }

        // The first row draws only the line below it, and only when there are at least two rows.
        // The last row draws only the line above it, and middle rows draw both. A single-row list
        // shows neither line.
        if (position == 0) {
            if (mTimelineOrderDatas.size() > 1) {
                holder.lineBottom.setVisibility(View.VISIBLE);
            }
        } else if (position == mTimelineOrderDatas.size() - 1) {
            holder.lineTop.setVisibility(View.VISIBLE);
        } else {
            holder.lineBottom.setVisibility(View.VISIBLE);
            holder.lineTop.setVisibility(View.VISIBLE);
        }

        // Each holder has its own AdapterImageMini. The strip is hidden when the metadata or its
        // image list is null or empty.
        if (data.getMetadata() != null && data.getMetadata().getImages() != null &&
                data.getMetadata().getImages().size() > 0) {
            holder.adapterImageMini.setData(data.getMetadata().getImages());
            holder.adapterImageMini.notifyDataSetChanged();
            holder.listImage.setVisibility(View.VISIBLE);
        } else {
            holder.listImage.setVisibility(View.GONE);
        }
    }


    /**
     * Returns true only when the holder still has a valid adapter position and the entry there is
     * the same object as data.
     */
    private boolean isBoundTo(NoteVH holder, TimelineOrderData data) {
        int pos = holder.getAdapterPosition();
        return pos != RecyclerView.NO_POSITION && pos < mTimelineOrderDatas.size()
                && mTimelineOrderDatas.get(pos) == data;
    }

    @Override
    public int getItemCount() {
        return mTimelineOrderDatas.size();
    }

    /**
     * A non-static inner class, so its constructor reads the adapter's mContext and onClickImage.
     */
    class NoteVH extends RecyclerView.ViewHolder {
        @BindView(R.id.note_tv)
        GhtkTextView mNoteTv;
        @BindView(R.id.lineTop) View lineTop;
        @BindView(R.id.lineBottom) View lineBottom;
        @BindView(R.id.note_point_tv) TextView mNotePointTv;
        @BindView(R.id.listImage)
        RecyclerView listImage;
        @BindView(R.id.ic_right_view) View icon;

        AdapterImageMini adapterImageMini;


        public NoteVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // onClickImage is read here once per holder, so a listener set after holders exist is
            // not passed to them.
            adapterImageMini = new AdapterImageMini(new ArrayList<>());
            adapterImageMini.setOnClickImage(onClickImage);
            RecyclerUtils.setupHorizontalRecyclerView(mContext, listImage);
            listImage.setAdapter(adapterImageMini);
        }
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }
    public void setOnClickImage(AdapterImageMini.OnClickItem onClickItem) {
        this.onClickImage = onClickItem;
    }

    /**
     * Row-click callbacks: a position for plain entries, the data object for message entries, and
     * the id with "GD" removed for transaction entries.
     */
    public interface OnClickItem {
        void onClickItem(int pos);
        void actionShowChat(TimelineOrderData data);
        void showDetailsTransaction(String transactionID);
    }
}
