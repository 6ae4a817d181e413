package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The money package wheel of the advance screen: the wheel picker, with the picker's choice of
 * whether it wraps past its ends (short lists do not).
 */
public class GHTKLoopViewV2 extends com.bradenex.ui.views.customview.GHTKLoopView {
    private boolean canLoop = true;

    public GHTKLoopViewV2(Context context) {
        super(context);
    }

    public GHTKLoopViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public boolean isCanLoop() {
        return canLoop;
    }
}
