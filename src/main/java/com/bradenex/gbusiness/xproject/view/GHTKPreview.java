/*
 * Shows a link preview from a SourceContent: an optional first image with a progress spinner, the
 * canonical URL, title and description texts, and a second image taken from getImageUrl. setData
 * decides each part on its own, showing it only when its value is present and hiding it otherwise,
 * so one instance can be refilled with different content. Text colours switch between white and
 * black on checkIsMe. Views are bound in the constructor, so setData works only on instances
 * created through it.
 */
package com.bradenex.gbusiness.xproject.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.basemedia.glide.GlideImageLoader;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.SourceContent;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.StringUtils;

public class GHTKPreview extends LinearLayout {
    @BindView(R.id.prLoading)
    ProgressBar prLoading;

    @BindView(R.id.ivLink)
    ImageView ivLink;

    @BindView(R.id.tvTitleContentLink)
    GhtkTextView tvTitleContentLink;

    @BindView(R.id.tvDescriptionLink)
    GhtkTextView tvDescriptionLink;

    @BindView(R.id.tvTitleLink)
    GhtkTextView tvTitleLink;

    @BindView(R.id.rlIvAutoLink)
    RelativeLayout rlIvAutoLink;

    @BindView(R.id.imageUrl)
    ImageView imageUrl;


    public GHTKPreview(Context context,  AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.gsource_item_preview, this);
        ButterKnife.bind(this);
    }

    public void setData (SourceContent contentData, boolean checkIsMe) {
        // Null content hides only the three text views; both image areas keep the visibility left
        // by an earlier call.
        if (contentData == null) {
            tvTitleContentLink.setVisibility(GONE);
            tvDescriptionLink.setVisibility(GONE);
            tvTitleLink.setVisibility(GONE);
            return;
        }
        // Only the first image in the list is loaded; the image box and spinner are shown before
        // loading and hidden again by the loader callbacks.
        if (contentData.getImages() != null && contentData.getImages().size() > 0) {
            ivLink.setVisibility(VISIBLE);
            prLoading.setVisibility(VISIBLE);
            rlIvAutoLink.setVisibility(VISIBLE);
            // Glide scales the whole image to fit inside the view, caches on disk, and shows the
            // placeholder while loading and the error drawable if loading fails.
            RequestOptions options = new RequestOptions().fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(com.example.basemedia.R.drawable.placeholder_image)
                    .error(com.example.basemedia.R.drawable.ic_gallery_gray);
            GlideImageLoader imageLoader = new GlideImageLoader(ivLink, prLoading);
            imageLoader.setOnCallbackLoadImg(new GlideImageLoader.onCallbackLoadImg() {
                @Override
                public void onConnecting() {

                }

                @Override
                public void onFinnished() {
                    // On success only the spinner goes, leaving the loaded image visible.
                    prLoading.setVisibility(GONE);

                }

                @Override
                public void onFailded() {
                    // On failure the whole image box is hidden, so no empty frame is left behind.
                    ivLink.setVisibility(GONE);
                    prLoading.setVisibility(GONE);
                    rlIvAutoLink.setVisibility(GONE);
                }
            });
            imageLoader.load(contentData.getImages().get(0), options);
        } else {
            ivLink.setVisibility(GONE);
            prLoading.setVisibility(GONE);
            rlIvAutoLink.setVisibility(GONE);
        }

        // Both branches set all three colours, so a refilled view never keeps the colour from a
        // previous call.
        if (checkIsMe) {
            tvDescriptionLink.setTextColor(getContext().getResources().getColor(R.color.white));
            tvTitleLink.setTextColor(getContext().getResources().getColor(R.color.white));
            tvTitleContentLink.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            tvDescriptionLink.setTextColor(getContext().getResources().getColor(R.color.black));
            tvTitleLink.setTextColor(getContext().getResources().getColor(R.color.black));
            tvTitleContentLink.setTextColor(getContext().getResources().getColor(R.color.black));
        }
        // An empty canonical URL hides the line instead of leaving text from earlier content.
        if (!StringUtils.isEmpty(contentData.getCannonicalUrl())) {
            tvTitleLink.setText(contentData.getCannonicalUrl());
            tvTitleLink.setVisibility(VISIBLE);
        } else {
            tvTitleLink.setVisibility(GONE);
        }

        if (!StringUtils.isEmpty(contentData.getTitle())) {
            tvTitleContentLink.setVisibility(VISIBLE);
            tvTitleContentLink.setText(contentData.getTitle());
        } else {
            tvTitleContentLink.setVisibility(GONE);
        }

        if (!StringUtils.isEmpty(contentData.getDescription())) {
            tvDescriptionLink.setVisibility(VISIBLE);
            tvDescriptionLink.setText(contentData.getDescription());
        } else {
            tvDescriptionLink.setVisibility(GONE);
        }

        // This second image is loaded through GlideHelper.loadAvatar, apart from the loader above,
        // with no spinner and no hiding on failure.
        if (!StringUtils.isEmpty(contentData.getImageUrl())) {
            imageUrl.setVisibility(VISIBLE);
            GlideHelper.loadAvatar(contentData.getImageUrl(), imageUrl);
        } else {
            imageUrl.setVisibility(GONE);
        }
    }
}
