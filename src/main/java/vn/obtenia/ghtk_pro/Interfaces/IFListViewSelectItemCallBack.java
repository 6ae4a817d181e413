/*
 * Callback taking a single integer position through doAdapterSelected.
 */
package vn.obtenia.ghtk_pro.Interfaces;

public interface IFListViewSelectItemCallBack {
    public void doAdapterSelected(int pos);
}
