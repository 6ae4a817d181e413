/*
 * Callback with variadic untyped success parameters, or a failure message.
 */
package com.solriVia.EComShop.Interfaces;

public interface IFResponseResult {
    void onSuccess(Object...params);
    void onFailure(String msg);
}
