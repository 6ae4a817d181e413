/*
 * Renders an order's timeline entries as a vertical list. Each row gets an HTML title built from
 * the entry's time and simpleLog text, a status dot, connector lines chosen by the row's place in
 * the list, and an optional strip of thumbnails through its own AdapterImageMini. For message
 * entries the sender's avatar loads asynchronously, and the finished spannable is cached on the
 * entry; isBoundTo keeps that late callback from writing into a recycled row. Taps go to
 * OnClickItem: chat for messages, transaction details when a transaction ID exists, otherwise the
 * row position. setOnClickImage must run before rows are created, because each NoteVH copies the
 * listener when it is built.
 */
package com.bradenex.sendrequireorder.orderdetails.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bradenex.sendrequireorder.R;
import com.bradenex.sendrequireorder.databinding.ItemLogDetailsOrderBinding;
import com.bradenex.sendrequireorder.model.TimelineOrderData;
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
     * Must be non-null: getItemCount and the row-line logic call size() on it.
     */
    private List<TimelineOrderData> mTimelineOrderDatas;
    /**
     * Set in onCreateViewHolder and then used by the NoteVH constructor, the avatar load and the
     * estimate text color.
     */
    Context mContext;
    OnClickItem onClickItem;
    /**
     * Copied into each NoteVH when it is constructed, not read at click time.
     */
    AdapterImageMini.OnClickItem onClickImage;

    public LogOrderAdapter(List<TimelineOrderData> timelineOrderData) {
        this.mTimelineOrderDatas = timelineOrderData;
    }

    /**
     * Replaces the list and returns this for chaining, but sends no notify call, unlike
     * setmTimelineOrderDatas.
     */
    public LogOrderAdapter setTimelineOrderDatas(List<TimelineOrderData> timelineOrderData) {
        this.mTimelineOrderDatas = timelineOrderData;
        return this;
    }

    /**
     * Replaces the list and rebinds every row through notifyDataSetChanged.
     */
    public void setmTimelineOrderDatas(List<TimelineOrderData> timelineOrderDatas) {
        this.mTimelineOrderDatas = timelineOrderDatas;
        this.notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list field, so any change to it appears only after a notify call.
     */
    public List<TimelineOrderData> getData() {
        return this.mTimelineOrderDatas;
    }

    @Override
    public NoteVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Has to run before the NoteVH is built, because its constructor passes mContext to
        // RecyclerUtils.
        mContext = parent.getContext();
        return new NoteVH(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_log_details_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final NoteVH holder, final int position) {
        // The title depends on the kind of entry. ESTIMATE entries get "time: log". Entries whose
        // timeline type is "estimate" get the log alone. All others get a formatted timestamp plus
        // the log.
        final String title;
        final TimelineOrderData data = mTimelineOrderDatas.get(position);
        if (data.getType() == TimelineOrderData.TYPE_TIME_LINE.ESTIMATE) {
            title = data.getTime() + ": " + data.simpleLog();
        } else {
            // For entries that are not ESTIMATE, getTimelineType() and getTransactionID() must be
            // non-null, because equals and isEmpty are called on them.
            if (data.getTimelineType().equals("estimate")) {
                title = data.simpleLog();
            } else {
                // getTimestamp() is in seconds and is multiplied by 1000 to get milliseconds; for
                // example, 60 becomes 60000.
                String date = TimeUtils.convertLongToString(data.getTimestamp() * 1000L, "HH:mm dd/MM");
                if (!data.getTransactionID().isEmpty()) {
                    // Wraps each match of the transaction ID in <u> tags, so the HTML rendering
                    // underlines it; "paid GD123" becomes "paid <u>GD123</u>". replaceAll treats
                    // the ID as a regular expression.
                    title = date + ": " + data.simpleLog().replaceAll(
                            data.getTransactionID(),
                            "<u>" + data.getTransactionID() + "</u>");
                } else {
                    title = date + ": " + data.simpleLog();
                }

            }
        }
        // Clears the recycled row's old text, so it stays blank while the avatar loads.
        holder.mNoteTv.setText("");
        if (data.isMessage()) {
            holder.icon.setVisibility(View.VISIBLE);
            // Only the first bind of a message loads the avatar; later binds reuse the cached
            // spannable on the entry.
            if (data.getContentHandled() == null) {
                // Builds the message text with the sender's avatar inlined, then caches it on the item
                RequestListener<Bitmap> requestListener = new RequestListener<Bitmap>() {
                    // On failure the plain HTML title is shown and nothing is cached, so the next
                    // bind tries the load again.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // The Glide callback may arrive after this holder has been recycled for
                        // another entry, so it writes only while the holder still shows this data.
                        if (isBoundTo(holder, data)) {
                            holder.mNoteTv.setText(Html.fromHtml(title));
                        }
                        // Returning false lets Glide go on with its normal handling of the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // The prefix has 13 characters: 11 for the formatted HH:mm dd/MM time and
                        // 2 for ": ". Three spaces follow it, so date.length() + 1 = 14 falls on
                        // the middle space.
                        String date = TimeUtils.convertLongToString(data.getTimestamp() * 1000L, "HH:mm dd/MM") + ": ";
                        String content = date + "   " + Html.fromHtml(data.simpleLog()).toString();
                        Bitmap bitmapAvatar = ViewUtils.circleCrop(resource);
                        SpannableStringBuilder spannableStringBuilder = ViewUtils.getSpannableContent(mContext, content, date.length() + 1, bitmapAvatar);
                        // The result is cached whether or not the holder is still bound, so a
                        // later bind of this entry skips the load.
                        data.setContentHandled(spannableStringBuilder);
                        if (isBoundTo(holder, data)) {
                            holder.mNoteTv.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                        }
                        return false;
                    }
                };
                ImageUtils.loadImageAvatar(mContext, data.getAvatar(), requestListener);
            } else {
                holder.mNoteTv.setText(data.getContentHandled(), TextView.BufferType.SPANNABLE);
            }
            // Taps on both the row and the text open the chat. The text needs its own listener
            // because it handles its own taps.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickItem != null) {
                        onClickItem.actionShowChat(data);
                    }
                }
            });
            holder.mNoteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickItem != null) {
                        onClickItem.actionShowChat(data);
                    }
                }
            });
        } else {
            // Non-message rows hide the right-side icon that message rows show, since holders are
            // recycled between the two kinds.
            holder.icon.setVisibility(View.GONE);
            holder.mNoteTv.setText(Html.fromHtml(title));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickItem != null) {
                        // "GD" is stripped before the ID is sent; "GD123" becomes "123".
                        // replaceAll removes every occurrence, not just a leading one.
                        if (!data.getTransactionID().isEmpty()) {
                            onClickItem.showDetailsTransaction(data.getTransactionID().replaceAll("GD", "")
                            );
                        } else {
                            // Rows without a transaction ID report only their position, as
                            // captured when the row was bound.
                            onClickItem.onClickItem(position);
                        }
                    }
                }
            });
            // If onClickItem is null, the toggle branch runs even for entries that have a
            // transaction ID.
            holder.mNoteTv.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (onClickItem != null && !data.getTransactionID().isEmpty()) {
                        onClickItem.showDetailsTransaction(data.getTransactionID().replaceAll("GD", ""));
                    } else {
                        // Taps on the text of ESTIMATE entries are ignored.
                        if(data.getType() == TimelineOrderData.TYPE_TIME_LINE.ESTIMATE){
                            return;
                        }
                        // The title is rebuilt after the flag flips, so simpleLog() is read again
                        // in its new state. The rebuilt title has no underline markup.
                        data.setShowFullPhone(!data.isShowFullPhone());
                        String title;
                        if (data.getTimelineType().equals("estimate")) {
                            title = data.simpleLog();
                        } else {
                            title = TimeUtils.convertLongToString(data.getTimestamp() * 1000L, "HH:mm dd/MM") + ": " + data.simpleLog();
                        }
                        holder.mNoteTv.setText(Html.fromHtml(title));
                    }

                }
            });
        }
        // Both lines are reset first because a recycled holder may still show the previous row's
        // lines.
        holder.lineBottom.setVisibility(View.GONE);
        holder.lineTop.setVisibility(View.GONE);
        // The latest entry gets a medium green font and a full-size green check dot. Every other
        // entry gets a grey dot at half scale.
        if (data.getMetadata() != null && data.getMetadata().getLatest()) {
            holder.mNoteTv.setFontForText(GhtkTextView.Medium);
            holder.mNoteTv.setTextColor(Color.parseColor("#00904A"));
            holder.mNotePointTv.setBackgroundResource(R.drawable.ic_checkbox_circle_green);
            holder.mNotePointTv.setScaleX(1f);
            holder.mNotePointTv.setScaleY(1f);
        } else {
            // ESTIMATE entries are drawn gray and all others black; without this branch the text
            // color would be left over from a recycled row.
            if(data.getType() == TimelineOrderData.TYPE_TIME_LINE.ESTIMATE){
                holder.mNoteTv.setTextColor(ContextCompat.getColor(mContext,R.color.colorGray));
            }else{
                holder.mNoteTv.setTextColor(Color.BLACK);
            }

            holder.mNoteTv.setFontForText(GhtkTextView.Regular);
            holder.mNotePointTv.setBackgroundResource(R.drawable.circle_grey);
            holder.mNotePointTv.setScaleX(0.5f);
            holder.mNotePointTv.setScaleY(0.5f);
        }
        // The first row shows only its bottom line, the last only its top line, and middle rows
        // show both. A list of one entry shows neither, since position 0 with size 1 skips both.
        if (position == 0) {
            if (mTimelineOrderDatas.size() > 1)
                holder.lineBottom.setVisibility(View.VISIBLE);
        } else if (position == mTimelineOrderDatas.size() - 1) {
            holder.lineTop.setVisibility(View.VISIBLE);
        } else {
            holder.lineBottom.setVisibility(View.VISIBLE);
            holder.lineTop.setVisibility(View.VISIBLE);
        }
        // The thumbnail strip appears only for a non-empty image list; otherwise it is hidden, so
        // a recycled row does not keep old images.
        if ((data.getMetadata() != null)
                && (data.getMetadata().getImages() != null)
                && (data.getMetadata().getImages().size() > 0)) {
            // The mini adapter's setData does not notify, so the explicit notifyDataSetChanged on
            // the next line is what redraws the thumbnails.
            holder.adapterImageMini.setData(data.getMetadata().getImages());
            holder.adapterImageMini.notifyDataSetChanged();
            holder.listImage.setVisibility(View.VISIBLE);
        } else {
            holder.listImage.setVisibility(View.GONE);
        }
    }

    /**
     * Compares by identity, so an equal but different entry does not count. The size check covers
     * a list that shrank before the callback arrived.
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

    class NoteVH extends RecyclerView.ViewHolder {
        private ItemLogDetailsOrderBinding binding;
        GhtkTextView mNoteTv;
        TextView mNotePointTv;
        View icon;
        View lineTop, lineBottom;
        RecyclerView listImage;
        AdapterImageMini adapterImageMini;

        public NoteVH(View itemView) {
            super(itemView);
            ItemLogDetailsOrderBinding binding = DataBindingUtil.bind(itemView);
            this.binding = binding;
            if (binding != null) {
                mNoteTv = binding.noteTv;
                lineTop = binding.lineTop;
                lineBottom = binding.lineBottom;
                mNotePointTv = binding.notePointTv;
                listImage = binding.listImage;
                icon = binding.icRightView;
            }
            // Each holder owns its mini adapter, created empty and filled on each bind.
            adapterImageMini = new AdapterImageMini(new ArrayList<>());
            // Reads onClickImage now; later setOnClickImage calls do not reach holders that
            // already exist.
            adapterImageMini.setOnClickImage(onClickImage);
            // mContext is non-null here because onCreateViewHolder sets it just before building
            // the holder.
            RecyclerUtils.setupHorizontalRecyclerView(mContext,listImage);
            listImage.setAdapter(adapterImageMini);
        }
    }

    /**
     * Callbacks for row taps: a position, a chat entry, or a transaction ID with "GD" removed.
     */
    public interface OnClickItem {
        void onClickItem(int pos);

        void actionShowChat(TimelineOrderData data);

        void showDetailsTransaction(String transactionID);
    }

    /**
     * Read at click time, so it can be set after rows are bound.
     */
    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * Call this before the RecyclerView creates any rows; holders built earlier keep the old
     * value.
     */
    public void setOnClickImage(AdapterImageMini.OnClickItem onClickImage) {
        this.onClickImage = onClickImage;
    }
}
