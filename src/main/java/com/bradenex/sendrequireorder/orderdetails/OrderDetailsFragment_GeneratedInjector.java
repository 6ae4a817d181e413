/*
 * Declares the one method that injects dependencies into a given OrderDetailsFragment.
 */
package com.bradenex.sendrequireorder.orderdetails;

public interface OrderDetailsFragment_GeneratedInjector {
  void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment);
}
