/*
 * Empty marker interface; WalletTrackingViewModel implements it without adding any members.
 */
package com.bradenex.shopwallet.ui.main.tracking;

public interface IRemoteTrackingCallback {
}
