package com.bradenex.shopbase.callback;

/**
 * A hosted screen tells its host that its flow is complete.
 */
public interface IFragmentCallback {
    void onComplete();
}
