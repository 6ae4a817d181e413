/*
 * Generic callback passing a typed value back together with its integer position.
 */
package vn.obtenia.ghtk_pro.Interfaces;

public interface IFChildDoBackParentAction<T> {
    void doAction(T value, int position);
}
