/*
 * Single no-argument callback, run through doFinish, carrying no data or result.
 */
package vn.obtenia.ghtk_pro.Interfaces;

public interface IFAnimationListener {
    void doFinish();
}
