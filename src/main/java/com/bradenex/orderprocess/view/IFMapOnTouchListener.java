/*
 * Declares two no-argument callbacks, onTouch and onDisTouch, for implementers to supply.
 */
package com.bradenex.orderprocess.view;

public interface IFMapOnTouchListener{
    void onTouch();
    void onDisTouch();
}
