/*
 * Marker interface with no methods; QrVerifyViewModel implements it alongside
 * ILocalQrVerifyCallback.
 */
package com.bradenex.shopwallet.ui.main.qr;

public interface IRemoteQrVerifyCallback {

}
