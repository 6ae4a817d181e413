/*
 * Touch callback passing the touched View and an integer selected index.
 */
package vn.obtenia.ghtk_pro.Interfaces;

import android.view.View;

public interface IFChartTouchListener {
    void onTouch(View view, int selectedIndex);
}
