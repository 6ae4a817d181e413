/*
 * Declares one no-argument callback, onAddPickAddressSuccess, for implementers to receive.
 */
package com.solriVia.EComShop.Fragments.IF;

public interface IFAddPickAddressHandler {
    void onAddPickAddressSuccess();
}
