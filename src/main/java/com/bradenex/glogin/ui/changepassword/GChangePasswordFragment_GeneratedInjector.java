/*
 * Lets the Hilt component inject dependencies into a GChangePasswordFragment instance.
 */
package com.bradenex.glogin.ui.changepassword;

public interface GChangePasswordFragment_GeneratedInjector {
  void injectGChangePasswordFragment(GChangePasswordFragment gChangePasswordFragment);
}
