/*
 * Declares the single hook through which a ListLockerFragment receives its injected dependencies.
 */
package com.bradenex.sendrequireorder.methodreceiver.locker;

public interface ListLockerFragment_GeneratedInjector {
  void injectListLockerFragment(ListLockerFragment listLockerFragment);
}
