/*
 * Declares one method that injects dependencies into a given RedeliveryFragment.
 */
package com.bradenex.sendrequireorder.redelivery;

public interface RedeliveryFragment_GeneratedInjector {
  void injectRedeliveryFragment(RedeliveryFragment redeliveryFragment);
}
