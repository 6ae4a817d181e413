/*
 * Listener handed the item of type T that was selected.
 */
package com.solriVia.EComShop.Fragments.ShopConfig;

public interface IFItemListViewListener<T> {
	void onItemSelection(T data);
}
