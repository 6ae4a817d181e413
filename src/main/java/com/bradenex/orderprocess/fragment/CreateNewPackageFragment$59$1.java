/*
 * Address-dialog callback: onDone makes the enclosing CreateNewPackageFragment reload its pickup
 * address through getPickupAddress().
 */
package com.bradenex.orderprocess.fragment;

class CreateNewPackageFragment$59$1 implements AddPickAddressDialogFragment.OnCallbackSelectAddress {
    final CreateNewPackageFragment$59 this$1;

    CreateNewPackageFragment$59$1(CreateNewPackageFragment$59 outerCallback) {
        this.this$1 = outerCallback;
    }

    @Override
    public void onDone() {
        this.this$1.this$0.getPickupAddress();
    }
}
