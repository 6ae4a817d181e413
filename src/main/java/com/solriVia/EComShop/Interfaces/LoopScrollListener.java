/*
 * Single callback that receives the index of the selected item.
 */
package com.solriVia.EComShop.Interfaces;

public interface LoopScrollListener {
    void onItemSelect(int index);
}
