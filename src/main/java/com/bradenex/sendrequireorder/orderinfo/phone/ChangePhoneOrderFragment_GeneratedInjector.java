/*
 * Declares the component method that injects dependencies into a ChangePhoneOrderFragment.
 */
package com.bradenex.sendrequireorder.orderinfo.phone;

public interface ChangePhoneOrderFragment_GeneratedInjector {
  void injectChangePhoneOrderFragment(ChangePhoneOrderFragment changePhoneOrderFragment);
}
