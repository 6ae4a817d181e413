/*
 * Dismiss callback with two overloads: one receives a Package object, the other an action string.
 */
package vn.obtenia.ghtk_pro.Interfaces;

public interface IFOnDismissFragmentDiaglog {

    void onDismiss(com.bradenex.orderprocess.object.Package pkg);
    void onDismiss(String action);
}
