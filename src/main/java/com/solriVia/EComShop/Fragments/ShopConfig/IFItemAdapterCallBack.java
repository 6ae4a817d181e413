/*
 * Callback reporting a touched list item's index and an integer value.
 */
package com.solriVia.EComShop.Fragments.ShopConfig;

public interface IFItemAdapterCallBack {
	void onTouchItem(int index, int checked);
}
