/*
 * Declares the one method through which a ChangeMoneyOrderFragment receives its injected members.
 */
package com.bradenex.sendrequireorder.orderinfo.money;

public interface ChangeMoneyOrderFragment_GeneratedInjector {
  void injectChangeMoneyOrderFragment(ChangeMoneyOrderFragment changeMoneyOrderFragment);
}
