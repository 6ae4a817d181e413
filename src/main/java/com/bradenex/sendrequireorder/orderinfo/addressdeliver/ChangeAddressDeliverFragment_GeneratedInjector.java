/*
 * Declares the one method through which a ChangeAddressDeliverFragment instance receives its
 * injected members.
 */
package com.bradenex.sendrequireorder.orderinfo.addressdeliver;

public interface ChangeAddressDeliverFragment_GeneratedInjector {
  void injectChangeAddressDeliverFragment(ChangeAddressDeliverFragment changeAddressDeliverFragment);
}
