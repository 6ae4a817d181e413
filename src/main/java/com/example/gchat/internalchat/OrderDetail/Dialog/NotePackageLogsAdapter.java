/*
 * Shows PackageLog entries as bulleted rows in a RecyclerView. For each row, the entry writes its
 * own text into the view through getDetailDescriptionForCODHtml and is given a URL-click callback.
 * The adapter maps the link values "userId" and "image" to the optional OnClickPackageLogListener.
 * makeLinkClickable turns a URLSpan into a ClickableSpan that passes the link's URL to such a
 * callback. The list is held by reference.
 */
package com.example.gchat.internalchat.OrderDetail.Dialog;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;

import gchat.ghtk.gservice.EcomModels.PackageLog;
import gchat.ghtk.gservice.utils.Utils;

import java.util.List;

public class NotePackageLogsAdapter extends RecyclerView.Adapter<NotePackageLogsAdapter.NoteVH> {
    /**
     * Must not be null, because getItemCount and onBindViewHolder use it directly.
     */
    private List<PackageLog> mPackageLogs;
    private OnClickPackageLogListener mOnClickPackageLogListener;

    public NotePackageLogsAdapter(List<PackageLog> PackageLogs) {
        mPackageLogs = PackageLogs;
    }

    /**
     * Returns this for chaining. It does not notify the adapter, so the caller must refresh the
     * list.
     */
    public NotePackageLogsAdapter setPackageLogs(List<PackageLog> PackageLogs) {
        mPackageLogs = PackageLogs;
        return this;
    }

    @Override
    public NoteVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note_package_log, parent, false);
        NoteVH holder = new NoteVH(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(NoteVH holder, final int position) {
        PackageLog packageLog = mPackageLogs.get(position);

        // Makes the colour shown while a link in the note is pressed white.
        holder.mNoteTv.setHighlightColor(Color.WHITE);
        holder.mNotePointTv.setText(Html.fromHtml("◦ "));

        // The callback receives the link's URL string. Exactly "userId" reports the entry's
        // created_user_id, exactly "image" reports the whole entry, and any other value is
        // ignored. The listener is read at click time, so one set after binding still receives
        // clicks.
        packageLog.getDetailDescriptionForCODHtml(holder.mNoteTv, new Utils.OnUrlClickListener() {
            @Override
            public void onUrlClick(String url) {
                if ("userId".equals(url) && mOnClickPackageLogListener != null) {
                    mOnClickPackageLogListener.onClickUserId(packageLog.created_user_id);
                }

                if ("image".equals(url) && mOnClickPackageLogListener != null) {
                    mOnClickPackageLogListener.onClickViewImage(packageLog);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows, and a null list throws here.
        return mPackageLogs.size();
    }

    public NotePackageLogsAdapter setOnClickPackageLogListener(OnClickPackageLogListener listener) {
        mOnClickPackageLogListener = listener;
        return this;
    }

    public interface OnClickPackageLogListener {
        void onClickViewImage(PackageLog packageLog);

        void onClickUserId(String userId);
    }

    /**
     * Replaces the URL span with a clickable span that passes its URL to the listener.
     */
    public static void makeLinkClickable(final SpannableStringBuilder spannableString, final URLSpan span, final Utils.OnUrlClickListener onUrlClickListener) {
        // Start, end and flags are read first because once the span is removed it no longer has a
        // position.
        int start = spannableString.getSpanStart(span);
        int end = spannableString.getSpanEnd(span);
        int flags = spannableString.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // With a null listener a tap does nothing, yet the original link is still
                // replaced.
                if (onUrlClickListener != null) {
                    onUrlClickListener.onUrlClick(span.getURL());
                }
            }
        };
        // The new span covers exactly the old span's range with the same flags. The URLSpan is
        // then removed, so a tap runs only the callback and does not also open the URL.
        spannableString.setSpan(clickable, start, end, flags);
        spannableString.removeSpan(span);
    }

    class NoteVH extends RecyclerView.ViewHolder {
        @BindView(R.id.note_tv)
        TextView mNoteTv;
        @BindView(R.id.note_point_tv)
        TextView mNotePointTv;

        public NoteVH(View itemView) {
            super(itemView);
            // Fills mNoteTv and mNotePointTv once per holder, so each rebind reuses the views it
            // already found.
            ButterKnife.bind(this, itemView);
        }
    }
}
