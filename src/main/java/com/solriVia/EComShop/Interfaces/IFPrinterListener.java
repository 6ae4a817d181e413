/*
 * Callback pair that reports either an error string or a success message.
 */
package com.solriVia.EComShop.Interfaces;

public interface IFPrinterListener {
    void onFailure(String error);
    void onSuccess(String message);
}
