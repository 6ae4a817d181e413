/*
 * Requests the current page of orders using codes already stored.
 */
package com.bradenex.shopwallet.ui.main.listorder;

public interface IRemoteListOrderWDCallback {
    void loadListOrder();
}
