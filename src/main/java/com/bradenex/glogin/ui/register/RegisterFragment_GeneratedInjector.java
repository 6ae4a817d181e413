/*
 * Declares one void method that takes a RegisterFragment, for injecting its members.
 */
package com.bradenex.glogin.ui.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
