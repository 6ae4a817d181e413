package com.bradenex.orderprocess.fragment.CreateOrderNew.adapter;

import android.view.View;

import com.bradenex.dialogdefaultios.ItemAction;

import java.util.List;

/**
 * Horizontal row of filter tags of the wallet screens, drawn as TagOrderAdapter draws an order's
 * tags; its listener also gets the tapped view.
 */
public class TagActionWalletAdapter extends TagOrderAdapter {
    private EventListenter mEventListenter;

    public TagActionWalletAdapter(List<ItemAction> listItem) {
        super(listItem);
    }

    public TagActionWalletAdapter setEventListenter(EventListenter mEventListenter) {
        this.mEventListenter = mEventListenter;
        return this;
    }

    public interface EventListenter {
        void onSelectItem(View view, int position);
    }

    @Override
    protected void onClickTag(View view, int position) {
        if (mEventListenter != null) {
            mEventListenter.onSelectItem(view, position);
        }
    }
}
