/*
 * Separates the one action that calls the server, submitting the reviewed card data, from the
 * local field-editing contract.
 */
package com.bradenex.shopwallet.ui.ekyc.confirm;

public interface IRemoteConfirmCardCallback {
    void confirmData();
}
