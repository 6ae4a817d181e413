/*
 * Callback delivering a latitude and longitude as doubles, or a failure message.
 */
package vn.obtenia.ghtk_pro.Interfaces;

public interface IFLocationCallBack {
    void onSuccess(double lat, double lon);
    void onFailure(String message);
}
