/*
 * Lets the dependency graph inject fields into a CreateOrderBbsFragment instance.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc;

public interface CreateOrderBbsFragment_GeneratedInjector {
  void injectCreateOrderBbsFragment(CreateOrderBbsFragment createOrderBbsFragment);
}
