/*
 * Declares one void method that takes a SupportWithPhoneDialogFragment, for injecting its members.
 */
package com.bradenex.glogin.ui.telsupport;

public interface SupportWithPhoneDialogFragment_GeneratedInjector {
  void injectSupportWithPhoneDialogFragment(SupportWithPhoneDialogFragment supportWithPhoneDialogFragment);
}
