/*
 * Declares the one method through which a PickAddressFragment receives its injected members.
 */
package com.bradenex.sendrequireorder.orderinfo.addresspick;

public interface PickAddressFragment_GeneratedInjector {
  void injectPickAddressFragment(PickAddressFragment pickAddressFragment);
}
