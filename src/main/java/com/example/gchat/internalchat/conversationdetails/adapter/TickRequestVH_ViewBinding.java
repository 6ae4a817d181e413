/*
 * Generated view binding for `TickRequestVH`: it extends the base holder's binding, lets the
 * superclass bind its fields first, and then looks up this holder's seven extra views by id.
 * `unbind` clears those seven fields and then delegates to the superclass, so the base and
 * subclass bindings are created and released as a pair.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.gchat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TickRequestVH_ViewBinding extends MessageBaseVH_ViewBinding {
    private TickRequestVH target;

    @UiThread
    public TickRequestVH_ViewBinding(TickRequestVH target, View source) {
        super(target, source);

        this.target = target;

        // `findRequiredViewAsType` fails if the id is absent or the view is of another type; the
        // quoted string names the field in that error.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.mAvatarCskh = Utils.findRequiredViewAsType(source, R.id.avatar_cskh_ci, "field 'mAvatarCskh'", CircleImageView.class);
        target.mShopNameInTV = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mShopNameInTV'", TextView.class);
        // `mItemContainer` is declared as a plain View, so it uses `findRequiredView` with no type
        // check.
        target.mItemContainer = Utils.findRequiredView(source, R.id.item_container_ll, "field 'mItemContainer'");
        target.mListPreviewOrderRv = Utils.findRequiredViewAsType(source, R.id.list_preview_order, "field 'mListPreviewOrderRv'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TickRequestVH target = this.target;
        // A second `unbind` throws, because the target reference was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the reference before clearing fields, so the binding no longer holds the holder
        // once unbinding starts.
        this.target = null;

        target.tvContent = null;
        target.tvOrder = null;
        target.tvStatus = null;
        target.mAvatarCskh = null;
        target.mShopNameInTV = null;
        target.mItemContainer = null;
        target.mListPreviewOrderRv = null;

        // The superclass fields are cleared last; `@CallSuper` requires any override to keep this
        // call.
        super.unbind();
    }
}
