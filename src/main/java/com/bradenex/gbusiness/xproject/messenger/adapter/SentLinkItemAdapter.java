/*
 * Lists sent link attachments, with each row showing the attachment's title and its thumbnail
 * loaded from a URL. Rows are built from the list given to the constructor. A tap on a row passes
 * that attachment to the listener set through setOnLinkListener. The click handler calls that
 * listener directly, so it has to be set before the first tap.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.basemedia.model.AttachmentsItem;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.ui.views.GhtkTextView;
import com.jackandphantom.circularimageview.RoundedImage;

import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class SentLinkItemAdapter extends RecyclerView.Adapter<SentLinkItemAdapter.LinkMessageVH> {
    /**
     * Kept as given and read by size and index, so it must not be null.
     */
    private List<AttachmentsItem> datas;
    private OnLinkListener onLinkListener;

    public void setOnLinkListener(OnLinkListener onLinkListener) {
        this.onLinkListener = onLinkListener;
    }

    public SentLinkItemAdapter(List<AttachmentsItem> datas) {
        this.datas = datas;
    }

    @NonNull
    @Override
    public SentLinkItemAdapter.LinkMessageVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sent_link_message, viewGroup, false);
        return new LinkMessageVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SentLinkItemAdapter.LinkMessageVH linkMessageVH, int position) {
        AttachmentsItem item = datas.get(position);
        linkMessageVH.tvTitle.setText(item.getTitle());
        // The thumbnail URL is loaded straight into the rounded image view on every bind, so a
        // reused row shows the new item's image.
        GlideHelper.loadUrl(item.getThumbnail(), linkMessageVH.ivMessage);
        linkMessageVH.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The item captured at bind time is passed, so the listener gets the attachment
                // the row was showing.
                onLinkListener.onItemSelected(item);

            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Fields are package-level so that the binding class can assign them; ButterKnife.bind fills
     * them as soon as the holder is built.
     */
    public class LinkMessageVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        GhtkTextView tvTitle;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.ivMessage)
        RoundedImage ivMessage;

        public LinkMessageVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the attachment of the tapped row.
     */
    public interface OnLinkListener {
        void onItemSelected(AttachmentsItem attachmentsItem);
    }
}
