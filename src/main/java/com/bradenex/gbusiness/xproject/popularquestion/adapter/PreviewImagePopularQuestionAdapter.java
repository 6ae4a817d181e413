/*
 * Shows attached images as read-only preview rows, each with its image and title. A tap on a row
 * passes that image's URL to the optional click listener. The list passed to the constructor is
 * used directly, so changes the caller makes appear once the adapter is notified.
 */
package com.bradenex.gbusiness.xproject.popularquestion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.SingleClickListener;
import com.bradenex.shopservice.data.remote.request.social.UrlAttachedInPopularQuestion;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.GlideHelper;
import com.bradenex.utils.StringUtils;

import java.util.ArrayList;

public class PreviewImagePopularQuestionAdapter extends RecyclerView.Adapter<PreviewImagePopularQuestionAdapter.ImageVh> {
    private Context mContext;
    ArrayList<UrlAttachedInPopularQuestion> mListImage;

    public interface onClickListener {
        void onclick(String imageUrl);
    }

    public PreviewImagePopularQuestionAdapter setClickListener(onClickListener clickListener) {
        this.onClickListener = clickListener;
        return this;
    }

    /**
     * This listener is optional, and setClickListener() returns the adapter so the call can be
     * chained after construction.
     */
    onClickListener onClickListener;
    ArrayList<String> mDataArray = new ArrayList<>();

    public PreviewImagePopularQuestionAdapter(Context context, ArrayList<UrlAttachedInPopularQuestion> list) {
        mContext = context;
        mListImage = list;
    }

    @NonNull
    @Override
    public ImageVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_g_image_preview_messenger, parent, false);
        return new ImageVh(view);
    }

    @Override
    public int getItemCount() {
        return mListImage.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageVh holder, int position) {
        final UrlAttachedInPopularQuestion urlImage = mListImage.get(position);
        GlideHelper.loadUrl(urlImage.getUrl(), holder.imageIV, R.drawable.ic_add_image);
        // With an empty title, the text is cleared so a reused holder does not keep whatever
        // text it showed before.
        if (!StringUtils.isEmpty(urlImage.getTitle())) {
            holder.mImageNameTV.setText(urlImage.getTitle());
        } else {
            holder.mImageNameTV.setText("");
        }
        // The listener is set again on each bind so it captures this row's item. The URL is read
        // at tap time, not at bind time.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With no listener set, a tap does nothing.
                if (onClickListener != null) {
                    onClickListener.onclick(urlImage.getUrl());
                }
            }
        });
    }

    /**
     * The constructor fills the holder's fields through ButterKnife.bind, before any bind call
     * reads them.
     */
    class ImageVh extends RecyclerView.ViewHolder {

        @BindView(R.id.image_attached_iv)
        ImageView imageIV;
        @BindView(R.id.image_name_tv)
        GhtkTextView mImageNameTV;

        public ImageVh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
