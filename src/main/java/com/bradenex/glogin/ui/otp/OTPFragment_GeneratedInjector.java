/*
 * Declares the component method that fills an OTPFragment's injected fields.
 */
package com.bradenex.glogin.ui.otp;

public interface OTPFragment_GeneratedInjector {
  void injectOTPFragment(OTPFragment otpFragment);
}
