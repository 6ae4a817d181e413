/*
 * Callback with two onDismiss overloads, one taking an address string and one taking a Package.
 */
package com.solriVia.EComShop.Fragments.IF;

import com.bradenex.orderprocess.object.Package;

public interface OnDismissFragmentDiaglog {
    void onDismiss(String address);

    void onDismiss(Package aPackage);
}
