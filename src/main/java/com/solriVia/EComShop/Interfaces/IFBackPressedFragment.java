/*
 * Single callback, onBackPress, with no arguments and no result.
 */
package com.solriVia.EComShop.Interfaces;

public interface IFBackPressedFragment {
    void onBackPress();
}
