/*
 * Lets the Hilt component inject dependencies into a PopupCallHotLine instance.
 */
package com.bradenex.glogin.ui.call;

public interface PopupCallHotLine_GeneratedInjector {
  void injectPopupCallHotLine(PopupCallHotLine popupCallHotLine);
}
