package com.bradenex.orderprocess.interfaceGHTK;

/**
 * Lets a fragment handle the back key before its activity does.
 */
public interface IFBackPressListener {
    void onBackPress();
}
