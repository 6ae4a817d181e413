/*
 * Declares the single method through which a CreateOrderStandardActivity receives its injected
 * dependencies.
 */
package com.bradenex.sendrequireorder.createordernew;

public interface CreateOrderStandardActivity_GeneratedInjector {
  void injectCreateOrderStandardActivity(CreateOrderStandardActivity createOrderStandardActivity);
}
