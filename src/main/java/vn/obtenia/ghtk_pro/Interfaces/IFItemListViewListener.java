/*
 * Generic callback handing a single selected item of type T to the listener.
 */
package vn.obtenia.ghtk_pro.Interfaces;

public interface IFItemListViewListener <T> {
    void onItemSelection(T item);
}
