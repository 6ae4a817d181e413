/*
 * Declares one void method that takes a ConfirmOTPPopup, for injecting its members.
 */
package com.bradenex.glogin.ui.otp.popup;

public interface ConfirmOTPPopup_GeneratedInjector {
  void injectConfirmOTPPopup(ConfirmOTPPopup confirmOTPPopup);
}
