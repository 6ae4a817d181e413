/*
 * Holds the views of an owner media row: a thumbnail album, a chat bottom bar, an upload progress
 * view and a comment bottom bar. ButterKnife binds all four when the holder is built.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.detail.adapter.vh;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.basemedia.customview.AlbumThumbnailView;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.ChatViewBottom;
import com.bradenex.gbusiness.xproject.view.CommentViewBottom;
import com.bradenex.gbusiness.xproject.view.ViewUpload;

public class OwnerMediaVH extends RecyclerView.ViewHolder {
    @BindView(R.id.albumView)
    public AlbumThumbnailView albumView;
    @BindView(R.id.viewBottom)
    public ChatViewBottom viewBottom;

    /**
     * prLoading holds the ViewUpload found under the viewUpload id.
     */
    @BindView(R.id.viewUpload)
    public ViewUpload prLoading;

    @BindView(R.id.bottomView)
    public CommentViewBottom commentViewBottom;

    public OwnerMediaVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
