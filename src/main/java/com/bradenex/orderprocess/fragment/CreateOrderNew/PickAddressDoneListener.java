/*
 * Implements the add-pick-address dialog's completion callback; each onDone reloads the pick
 * address list through the fragment's presenter.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import com.bradenex.orderprocess.fragment.AddPickAddressDialogFragment;

class PickAddressDoneListener implements AddPickAddressDialogFragment.OnCallbackSelectAddress {
    final CreateOrderNewFragment fragment;

    PickAddressDoneListener(CreateOrderNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.mPresenter.loadPickAddress();
    }
}
