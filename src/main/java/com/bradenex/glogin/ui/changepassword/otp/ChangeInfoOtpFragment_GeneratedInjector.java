/*
 * Lets the Hilt component inject dependencies into a ChangeInfoOtpFragment instance.
 */
package com.bradenex.glogin.ui.changepassword.otp;

public interface ChangeInfoOtpFragment_GeneratedInjector {
  void injectChangeInfoOtpFragment(ChangeInfoOtpFragment changeInfoOtpFragment);
}
