/*
 * Callback that reports an item's position together with its view type.
 */
package com.solriVia.EComShop.Interfaces;

public interface IFItemAdapterCallBack {
    void onTouchItem(int position, int viewType);
}
