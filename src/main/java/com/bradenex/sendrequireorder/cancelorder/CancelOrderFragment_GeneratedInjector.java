/*
 * Declares one method that injects dependencies into a given CancelOrderFragment instance.
 */
package com.bradenex.sendrequireorder.cancelorder;

public interface CancelOrderFragment_GeneratedInjector {
  void injectCancelOrderFragment(CancelOrderFragment cancelOrderFragment);
}
