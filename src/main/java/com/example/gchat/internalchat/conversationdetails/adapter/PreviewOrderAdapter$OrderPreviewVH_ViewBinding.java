/*
 * Looks up every view an OrderPreviewVH needs in its inflated row and stores it in the holder's
 * fields, then nulls those same fields on unbind so the holder stops referencing the row's views.
 * Unlike the message-row bindings it has no base class, so it handles all fifteen fields itself. A
 * missing id or a view of the wrong class makes the lookup fail when the holder is created.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class PreviewOrderAdapter$OrderPreviewVH_ViewBinding implements Unbinder {
    private PreviewOrderAdapter.OrderPreviewVH target;

    public PreviewOrderAdapter$OrderPreviewVH_ViewBinding(PreviewOrderAdapter.OrderPreviewVH target, View source) {
        this.target = target;

        // Each call finds the view by id under source and casts it to the given class; the quoted
        // field name only labels the error if either step fails.
        target.aliasOrderTv = Utils.findRequiredViewAsType(source, R.id.alias_order_tv, "field 'aliasOrderTv'", TextView.class);
        // The field names do not mirror the ids here: shopNameTv takes the customer-info view and
        // mInforPhoneIv takes the phone text view.
        target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.info_customer_tv, "field 'shopNameTv'", TextView.class);
        target.adressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'adressTv'", TextView.class);
        target.castTv = Utils.findRequiredViewAsType(source, R.id.cast_on_delivery_tv, "field 'castTv'", TextView.class);
        target.statustv = Utils.findRequiredViewAsType(source, R.id.status_order_tv, "field 'statustv'", TextView.class);
        target.mActionShowDetail = Utils.findRequiredViewAsType(source, R.id.action_show_order_detail, "field 'mActionShowDetail'", LinearLayout.class);
        target.mBodyPreviewLL = Utils.findRequiredViewAsType(source, R.id.body_priview_ll, "field 'mBodyPreviewLL'", RelativeLayout.class);
        target.mInfoOrderPreview = Utils.findRequiredViewAsType(source, R.id.info_order_preview, "field 'mInfoOrderPreview'", LinearLayout.class);
        target.mViewProcess = Utils.findRequiredViewAsType(source, R.id.view_process, "field 'mViewProcess'", RelativeLayout.class);
        target.mOrderNotFoundTV = Utils.findRequiredViewAsType(source, R.id.order_not_found, "field 'mOrderNotFoundTV'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.processBar, "field 'mProgressBar'", ProgressBar.class);
        // This view, the action container and the contact action are kept as plain View, so no
        // class is checked; the holder only sets their click listeners or visibility.
        target.mActionCreateTicket = Utils.findRequiredView(source, R.id.action_create_ticket, "field 'mActionCreateTicket'");
        target.mActionContainerLl = Utils.findRequiredView(source, R.id.action_container_ll, "field 'mActionContainerLl'");
        target.mInforPhoneIv = Utils.findRequiredViewAsType(source, R.id.info_phone_tv, "field 'mInforPhoneIv'", TextView.class);
        target.mActionContact = Utils.findRequiredView(source, R.id.action_contact, "field 'mActionContact'");
    }

    @Override
    public void unbind() {
        PreviewOrderAdapter.OrderPreviewVH target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aliasOrderTv = null;
        target.shopNameTv = null;
        target.adressTv = null;
        target.castTv = null;
        target.statustv = null;
        target.mActionShowDetail = null;
        target.mBodyPreviewLL = null;
        target.mInfoOrderPreview = null;
        target.mViewProcess = null;
        target.mOrderNotFoundTV = null;
        target.mProgressBar = null;
        target.mActionCreateTicket = null;
        target.mActionContainerLl = null;
        target.mInforPhoneIv = null;
        target.mActionContact = null;
    }
}
