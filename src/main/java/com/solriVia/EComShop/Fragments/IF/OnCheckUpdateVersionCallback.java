/*
 * Callback that receives a message and a version string through haveNewVersion.
 */
package com.solriVia.EComShop.Fragments.IF;

public interface OnCheckUpdateVersionCallback {
    void haveNewVersion(String msg, String newVersion);
}
