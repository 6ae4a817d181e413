package com.bradenex.ui.views.loopview;

/** The wheel listener under the package some screens import (see GHTKLoopView here). */
public interface LoopScrollListener extends com.bradenex.ui.views.customview.LoopScrollListener {
}
