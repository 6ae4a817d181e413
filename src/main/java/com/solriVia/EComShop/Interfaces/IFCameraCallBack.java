/*
 * Callback that delivers a request code with untyped data, or a failure message.
 */
package com.solriVia.EComShop.Interfaces;

public interface IFCameraCallBack {
    void onResponseData(int requestCode, Object data);
    void onFailure(String errorMsg);
}
