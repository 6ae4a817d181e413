/*
 * Declares one void method that takes a ResetPasswordFragment, for injecting its members.
 */
package com.bradenex.glogin.ui.password;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
