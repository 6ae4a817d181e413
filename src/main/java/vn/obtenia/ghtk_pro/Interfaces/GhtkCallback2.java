/*
 * Callback that delivers three typed values on success, or a failure string.
 */
package vn.obtenia.ghtk_pro.Interfaces;

public interface GhtkCallback2<T,V,U> {
    void onSuccess(T o1, V o2, U o3);
    void onFailure(String responseString);
}
