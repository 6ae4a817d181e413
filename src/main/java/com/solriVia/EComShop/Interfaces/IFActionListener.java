/*
 * Callback with a single no-argument action and no result.
 */
package com.solriVia.EComShop.Interfaces;

public interface IFActionListener {
    void doAction();
}
