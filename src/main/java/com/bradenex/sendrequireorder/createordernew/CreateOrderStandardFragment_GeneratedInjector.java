/*
 * Declares the single method through which a CreateOrderStandardFragment receives its injected
 * dependencies.
 */
package com.bradenex.sendrequireorder.createordernew;

public interface CreateOrderStandardFragment_GeneratedInjector {
  void injectCreateOrderStandardFragment(CreateOrderStandardFragment createOrderStandardFragment);
}
