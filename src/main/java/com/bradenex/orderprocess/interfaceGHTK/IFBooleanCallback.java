package com.bradenex.orderprocess.interfaceGHTK;

/**
 * A second listener that route lookups take beside their result callback.
 */
public interface IFBooleanCallback {
    void onResult(boolean value);
}
