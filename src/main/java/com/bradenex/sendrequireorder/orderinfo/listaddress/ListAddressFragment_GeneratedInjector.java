/*
 * Declares the one method through which a ListAddressFragment receives its injected members.
 */
package com.bradenex.sendrequireorder.orderinfo.listaddress;

public interface ListAddressFragment_GeneratedInjector {
  void injectListAddressFragment(ListAddressFragment listAddressFragment);
}
