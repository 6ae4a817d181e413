/*
 * Holds the views of a customer text message row in the live stream comment list: message text,
 * link preview, avatar image and text avatar, alias and tracking previews, a comment bottom bar
 * and an animation container. The adapter writes to these public fields directly once ButterKnife
 * has filled them in the constructor.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.detail.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.CommentViewBottom;
import com.bradenex.gbusiness.xproject.view.GHTKAliasView;
import com.bradenex.gbusiness.xproject.view.GHTKPreview;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;
import com.bradenex.gbusiness.xproject.view.GHTKTrackingPreview;
import com.bradenex.ui.views.GhtkTextView;

public class CustomerVH extends RecyclerView.ViewHolder {

    @BindView(R.id.tvMessage)
    public GHTKSuperTextView tvMessage;
    @BindView(R.id.llPreview)
    public GHTKPreview ghtkPreview;
    @BindView(R.id.image_iv)
    public ImageView ivAvatar;
    @BindView(R.id.avatar_tv)
    public GhtkTextView tvAvatar;
    /**
     * Bound as a plain View under the cardView id, so only View methods are available on it.
     */
    @BindView(R.id.cardView)
    public View rootView;
    @BindView(R.id.aliasView)
    public GHTKAliasView aliasView;
    @BindView(R.id.trackingPreview)
    public GHTKTrackingPreview trackingPreview;

    @BindView(R.id.bottomView)
    public CommentViewBottom commentViewBottom;
    @BindView(R.id.vewAnimationMsg)
    public RelativeLayout vewAnimationMsg;

    public CustomerVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
