package com.bradenex.orderprocess.interfaceGHTK;

/**
 * Base of the controllers' callbacks: the failure case with the server's message.
 */
public interface IFBaseCallbackController {
    void onFailure(String message);
}
