/*
 * Callback contract that receives an item of type T to handle a touch.
 */
package com.bradenex.ui.views;

public interface IFTouchViewItem <T> {
   public void doTouch(T it);
}
