/*
 * Callback that delivers a latitude and longitude pair, or a failure message.
 */
package com.solriVia.EComShop.Interfaces;

public interface IFLocationCallBack {
    void onSuccess(double latitude, double longitude);
    void onFailure(String errorMsg);
}
