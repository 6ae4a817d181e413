/*
 * Item callback passing an index, an integer action code and typed data.
 */
package vn.obtenia.ghtk_pro.Interfaces;

public interface IFAdapterItemDataListener<T> {
    void doAction(int index, int action, T t);
}
