/*
 * Holds the views of a customer media row in the live stream comment list: an avatar image with a
 * text avatar, a thumbnail album and a comment bottom bar.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.detail.adapter.vh;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.basemedia.customview.AlbumThumbnailView;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.CommentViewBottom;
import com.bradenex.ui.views.GhtkTextView;

public class CustomerMediaVH extends RecyclerView.ViewHolder {
    @BindView(R.id.image_iv)
    public ImageView ivAvatar;
    @BindView(R.id.avatar_tv)
    public GhtkTextView tvAvatar;

    @BindView(R.id.albumView)
    public AlbumThumbnailView albumView;
    @BindView(R.id.bottomView)
    public CommentViewBottom commentViewBottom;

    public CustomerMediaVH(View itemView) {
        super(itemView);
        // ButterKnife fills the annotated public fields from itemView through the generated
        // binding class. The returned Unbinder is not kept.
        ButterKnife.bind(this, itemView);
    }
}
