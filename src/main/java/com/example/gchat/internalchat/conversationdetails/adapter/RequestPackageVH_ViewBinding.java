/*
 * Binds the package-request row's nine views into a RequestPackageVH after the base binding has
 * filled the shared message fields. On unbind it nulls those nine before letting the base release
 * its own. Each lookup requires its id to be present in the row, and the typed lookups also
 * require the matching class.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.gchat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RequestPackageVH_ViewBinding extends MessageBaseVH_ViewBinding {
    private RequestPackageVH target;

    public RequestPackageVH_ViewBinding(RequestPackageVH target, View source) {
        super(target, source);

        this.target = target;

        target.mPackageNameTv = Utils.findRequiredViewAsType(source, R.id.package_name_tv, "field 'mPackageNameTv'", TextView.class);
        target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
        target.mMsgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'mMsgTv'", TextView.class);
        target.mSendTime = Utils.findRequiredViewAsType(source, R.id.send_time_tv, "field 'mSendTime'", TextView.class);
        target.mAvatarCskh = Utils.findRequiredViewAsType(source, R.id.avatar_cskh_ci, "field 'mAvatarCskh'", CircleImageView.class);
        target.mShopNameInTV = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mShopNameInTV'", TextView.class);
        // The item container and forward icon are taken as plain View, so no class is checked for
        // them.
        target.mItemContainer = Utils.findRequiredView(source, R.id.item_container_ll, "field 'mItemContainer'");
        target.mForwardLeftIv = Utils.findRequiredView(source, R.id.forward_left_iv, "field 'mForwardLeftIv'");
        target.mListPreviewOrderGV = Utils.findRequiredViewAsType(source, R.id.list_preview_order, "field 'mListPreviewOrderGV'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RequestPackageVH target = this.target;
        // Checking and clearing target before anything else makes a repeated unbind throw before
        // the base bindings are touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPackageNameTv = null;
        target.mShopNameTv = null;
        target.mMsgTv = null;
        target.mSendTime = null;
        target.mAvatarCskh = null;
        target.mShopNameInTV = null;
        target.mItemContainer = null;
        target.mForwardLeftIv = null;
        target.mListPreviewOrderGV = null;

        // The base release comes last, after this class's fields, mirroring the constructor, where
        // the base binds first.
        super.unbind();
    }
}
