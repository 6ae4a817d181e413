/*
 * Declares an empty generic interface with no methods for controller callbacks.
 */
package vn.obtenia.ghtk_pro.Controllers;

public interface CallBackController<T> {
}
