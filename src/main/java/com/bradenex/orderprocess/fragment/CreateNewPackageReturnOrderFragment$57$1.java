/*
 * Address-dialog callback: once editing finishes, onDone makes the enclosing
 * CreateNewPackageReturnOrderFragment reload its address through getPickupAddress().
 */
package com.bradenex.orderprocess.fragment;

class CreateNewPackageReturnOrderFragment$57$1 implements AddPickAddressDialogFragment.OnCallbackSelectAddress {
    final CreateNewPackageReturnOrderFragment$57 this$1;

    CreateNewPackageReturnOrderFragment$57$1(CreateNewPackageReturnOrderFragment$57 outerCallback) {
        this.this$1 = outerCallback;
    }

    @Override
    public void onDone() {
        this.this$1.this$0.getPickupAddress();
    }
}
