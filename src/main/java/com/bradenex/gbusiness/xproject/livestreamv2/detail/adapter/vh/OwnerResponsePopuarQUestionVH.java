/*
 * Holds the views of an owner reply row: message text, alias view, upload progress, card root,
 * link preview, tracking preview and a container for URL buttons. ButterKnife fills all of them in
 * the constructor.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.detail.adapter.vh;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.GHTKAliasView;
import com.bradenex.gbusiness.xproject.view.GHTKPreview;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;
import com.bradenex.gbusiness.xproject.view.GHTKTrackingPreview;
import com.bradenex.gbusiness.xproject.view.ViewUpload;

public class OwnerResponsePopuarQUestionVH extends RecyclerView.ViewHolder {
    @BindView(R.id.tvMessage)
    public GHTKSuperTextView tvMessage;
    @BindView(R.id.aliasView)
    public GHTKAliasView aliasView;
    @BindView(R.id.viewUpload)
    public ViewUpload prLoading;
    @BindView(R.id.cardView)
    public View rootView;
    /**
     * This field is bound by a numeric literal id rather than an R.id constant. The inflated
     * layout must contain a GHTKPreview under exactly that id, or binding fails.
     */
    @BindView(11160)
    public GHTKPreview ghtkPreview;
    @BindView(R.id.trackingPreview)
    public GHTKTrackingPreview trackingPreview;
    @BindView(R.id.mListButtonUrlLL)
    public LinearLayout mListButtonUrlLL;
    public OwnerResponsePopuarQUestionVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
