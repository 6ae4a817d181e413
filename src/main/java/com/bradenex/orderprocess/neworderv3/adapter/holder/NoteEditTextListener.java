/*
 * Text watcher for a row's note field. After each edit it copies the text into the row's
 * PackageItemModel note and sends a user action log tied to that row's note view.
 */
package com.bradenex.orderprocess.neworderv3.adapter.holder;

import android.text.Editable;
import android.text.TextWatcher;

import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

public class NoteEditTextListener implements TextWatcher {

    PackageItemModel mItemObj;
    int mPosition;
    private OrderVH mViewHolder;

    public NoteEditTextListener() {
    }

    /**
     * Must run before any edit reaches afterTextChanged, since that method dereferences mItemObj
     * and mViewHolder without null checks.
     */
    public void updateData(PackageItemModel itemObj, int position, OrderVH orderVH) {
        this.mItemObj = itemObj;
        this.mPosition = position;
        this.mViewHolder = orderVH;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable leaves the note unchanged, but the log below is still sent.
        if (s != null) {
            mItemObj.setNote(s.toString());
        }
        LogUserUtils.setLogV2(new ActionLogModel(
                "create_order_xfast_link_point",
                "6.2",
                "Ghi chú",
                "2",
                false,
                false), mViewHolder.edtNote);
    }
}
