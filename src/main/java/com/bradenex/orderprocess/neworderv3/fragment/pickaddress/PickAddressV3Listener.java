package com.bradenex.orderprocess.neworderv3.fragment.pickaddress;

/**
 * Told when the add-pick-address screen is done; true when the address was saved.
 */
public interface PickAddressV3Listener {
    void onPickAddressV3(boolean isSuccess);
}
