package com.bradenex.orderprocess.interfaceGHTK;

/**
 * Controller result carried as a message only.
 */
public interface IFSimpleCallbackController {
    void onSuccess(String message);

    void onFailure(String message);
}
