package com.bradenex.ui.views.CustomView;

/** The wheel listener under the package some screens import. */
public interface LoopScrollListener extends com.bradenex.ui.views.customview.LoopScrollListener {
}
