package com.bradenex.orderprocess.fragment.registeracc.fragment;

/**
 * How a registration step hands control back to the screen that holds the steps: stepIndex names
 * the step to show next.
 */
public interface IFFragmentCallback {
    void doAction(int stepIndex);
}
