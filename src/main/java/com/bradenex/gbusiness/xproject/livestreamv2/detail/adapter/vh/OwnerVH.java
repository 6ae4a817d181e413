/*
 * View holder for an owner message row with text, preview, alias, tracking preview, upload
 * progress and a bottom comment bar. The constructor passes itemView to ButterKnife, which fills
 * every @BindView field from that view by id, so the fields are ready once construction ends.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.detail.adapter.vh;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.CommentViewBottom;
import com.bradenex.gbusiness.xproject.view.GHTKAliasView;
import com.bradenex.gbusiness.xproject.view.GHTKPreview;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;
import com.bradenex.gbusiness.xproject.view.GHTKTrackingPreview;
import com.bradenex.gbusiness.xproject.view.ViewUpload;

public class OwnerVH extends RecyclerView.ViewHolder {
    @BindView(R.id.viewUpload)
    public ViewUpload prLoading;
    @BindView(R.id.tvMessage)
    public GHTKSuperTextView tvMessage;
    @BindView(R.id.preview)
    public GHTKPreview ghtkPreview;
    @BindView(R.id.cardView)
    public View rootView;
    @BindView(R.id.aliasView)
    public GHTKAliasView aliasView;
    @BindView(R.id.trackingPreview)
    public GHTKTrackingPreview trackingPreview;
    /**
     * Unlike the popular-question reply binding, which fills mListButtonUrlLL, this row binds a
     * bottom comment bar.
     */
    @BindView(R.id.bottomView)
    public CommentViewBottom commentViewBottom;


    public OwnerVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
