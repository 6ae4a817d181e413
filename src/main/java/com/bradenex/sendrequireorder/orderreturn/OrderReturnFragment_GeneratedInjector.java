/*
 * Declares the component method that injects dependencies into an OrderReturnFragment.
 */
package com.bradenex.sendrequireorder.orderreturn;

public interface OrderReturnFragment_GeneratedInjector {
  void injectOrderReturnFragment(OrderReturnFragment orderReturnFragment);
}
