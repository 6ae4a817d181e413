package com.bradenex.orderprocess.fragment.registeracc.controller;

/**
 * Registration step result: the message to show on success or on failure.
 */
public interface IFSimpleControllerCallback {
    void onSuccess(String message);

    void onFailure(String message);
}
