/*
 * Callback that receives an item's position, a type code and its data of generic type T.
 */
package com.solriVia.EComShop.Interfaces;

public interface IFAdapterItemDataListener<T> {
    void doAction(int position , int type, T data);
}
