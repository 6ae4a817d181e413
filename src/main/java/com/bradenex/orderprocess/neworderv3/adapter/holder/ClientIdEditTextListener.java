/*
 * Writes the client id text into the row's PackageItemModel after every edit. updateData points
 * the watcher at a new item when the row is bound again, so edits go only to the item bound last.
 */
package com.bradenex.orderprocess.neworderv3.adapter.holder;

import android.text.Editable;
import android.text.TextWatcher;

import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;

/**
 * Keeps the row's order in step with its client order id field.
 */
public class ClientIdEditTextListener implements TextWatcher {

    PackageItemModel mItemObj;

    public void updateData(PackageItemModel itemObj, int position, OrderVH orderVH) {
        this.mItemObj = itemObj;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Until updateData has been called, mItemObj is null and edits are dropped.
        if (s != null && mItemObj != null) {
            mItemObj.setClientId(s.toString());
        }
    }
}
