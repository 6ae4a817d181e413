package com.bradenex.gbusiness.xproject.callback;

/**
 * Gets the result of a job that only reports success: the chat's image uploads hand it the
 * addresses of the files that went up.
 */
public interface CallbackSuccessObj<T> {
    void onSuccess(T objSuccess);
}
