/*
 * Declares the one method an injector uses to fill a CreateOrderBbsGCFragment.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc;

public interface CreateOrderBbsGCFragment_GeneratedInjector {
  void injectCreateOrderBbsGCFragment(CreateOrderBbsGCFragment createOrderBbsGCFragment);
}
