/*
 * Item callback passing an integer position and an integer touch-case code.
 */
package vn.obtenia.ghtk_pro.Interfaces;

public interface IFItemAdapterCallBack {
    void onTouchItem(int position, int touchCases);
}
