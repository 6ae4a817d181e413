package com.bradenex.orderprocess.neworderv3.callback;

/**
 * Told by the create-order screen when the shop must activate its wallet first: isForce when the
 * order can't go on without it, isReloadAddress when the pick addresses must be loaded again after.
 */
public interface OnCompleteInfoListener {
    void onShowActiveWallet(boolean isForce, boolean isReloadAddress);
}
