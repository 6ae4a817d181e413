/*
 * Connects a QlttVH to its layout. The constructor first lets the base binding fill its own
 * fields, then looks up each view by id and stores it in the holder's fields; unbind releases
 * them. Required lookups throw an exception naming the field when an id is missing, so the layout
 * must contain every listed view.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;

public class QlttVH_ViewBinding extends MessageBaseVH_ViewBinding {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private QlttVH target;

    @UiThread
    public QlttVH_ViewBinding(QlttVH target, View source) {
        super(target, source);

        this.target = target;

        target.listOrderRl = Utils.findRequiredView(source, R.id.listOrderRl, "field 'listOrderRl'");
        target.reportImageRl = Utils.findRequiredView(source, R.id.reportImageRl, "field 'reportImageRl'");
        target.showNotficationRl = Utils.findRequiredView(source, R.id.shopNotificationRl, "field 'showNotficationRl'");
        target.mContentTv = Utils.findRequiredViewAsType(source,
                R.id.content_tv, "field 'mContentTv'", TextView.class);
        target.mQlttOrderTv = Utils.findRequiredViewAsType(source,
                R.id.qltt_order_tv, "field 'mQlttOrderTv'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.avatar_sender_ci, "field 'ivAvatar'", AvatarView.class);
        target.dividerReportImage = Utils.findRequiredView(source, R.id.vMessageQlttItmDividerReportImage, "field 'dividerReportImage'");

    }

    @CallSuper
    @Override
    public void unbind() {
        QlttVH target = this.target;
        // A second unbind throws, because target is nulled here before the fields are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listOrderRl = null;
        target.reportImageRl = null;
        target.showNotficationRl = null;
        target.mContentTv = null;
        target.mQlttOrderTv = null;
        target.ivAvatar = null;
        target.dividerReportImage = null;

        // The base fields are released last, after this class's own.
        super.unbind();
    }
}
