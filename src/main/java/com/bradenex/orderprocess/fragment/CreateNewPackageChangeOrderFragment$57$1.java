/*
 * Address-dialog callback: when the edit dialog reports onDone, it makes the outer fragment reload
 * its pickup address through getPickupAddress().
 */
package com.bradenex.orderprocess.fragment;

class CreateNewPackageChangeOrderFragment$57$1 implements AddPickAddressDialogFragment.OnCallbackSelectAddress {
    final CreateNewPackageChangeOrderFragment$57 this$1;

    CreateNewPackageChangeOrderFragment$57$1(CreateNewPackageChangeOrderFragment$57 outerCallback) {
        this.this$1 = outerCallback;
    }

    @Override
    public void onDone() {
        this.this$1.this$0.getPickupAddress();
    }
}
