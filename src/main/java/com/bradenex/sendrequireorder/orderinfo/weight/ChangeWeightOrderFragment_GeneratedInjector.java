/*
 * Declares the component method that injects dependencies into a ChangeWeightOrderFragment.
 */
package com.bradenex.sendrequireorder.orderinfo.weight;

public interface ChangeWeightOrderFragment_GeneratedInjector {
  void injectChangeWeightOrderFragment(ChangeWeightOrderFragment changeWeightOrderFragment);
}
