/*
 * Declares the hook that injects dependencies into a CustomerRateFragment instance.
 */
package com.bradenex.sendrequireorder.customerrate;

public interface CustomerRateFragment_GeneratedInjector {
  void injectCustomerRateFragment(CustomerRateFragment customerRateFragment);
}
