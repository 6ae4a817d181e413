package com.bradenex.ui.views.customview;

public interface LoopScrollListener {
    /** Reports the index the wheel settled on. */
    void onItemSelect(int item);
}
