/*
 * Single callback that receives the selected index as an int.
 */
package com.solriVia.EComShop.Interfaces;

public interface IFListViewSelectItemCallBack {
    void doAdapterSelected(int index);
}
