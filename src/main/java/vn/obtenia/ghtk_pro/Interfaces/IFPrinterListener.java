/*
 * Generic result callback: a typed response on success, or an error string.
 */
package vn.obtenia.ghtk_pro.Interfaces;

public interface IFPrinterListener<T> {
    void onResponse(T res);
    void onError(String error);
}
