/*
 * Holds the header row of the live stream comment list: a video view and an expandable text view.
 * ButterKnife fills both in the constructor.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.detail.adapter.vh;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.basemedia.customview.VideoView;
import com.bradenex.gbusiness.R;

public class HeaderVH extends RecyclerView.ViewHolder {

    @BindView(R.id.ivPicture)
    public VideoView videoView;
    @BindView(R.id.exPandTextView)
    public ExpandableTextView exPandTextView;

    public HeaderVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
