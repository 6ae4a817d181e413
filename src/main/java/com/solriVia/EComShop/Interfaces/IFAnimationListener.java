/*
 * Single-method callback, doFinish, with no arguments and no result.
 */
package com.solriVia.EComShop.Interfaces;

public interface IFAnimationListener {
    void doFinish();
}
