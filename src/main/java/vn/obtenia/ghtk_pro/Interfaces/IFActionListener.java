/*
 * Single no-argument callback, run through doAction, carrying no data or result.
 */
package vn.obtenia.ghtk_pro.Interfaces;

public interface IFActionListener {
    void doAction();
}
