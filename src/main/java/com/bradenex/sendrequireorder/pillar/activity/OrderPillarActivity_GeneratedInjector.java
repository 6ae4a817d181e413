/*
 * Declares the entry point used to inject dependencies into an OrderPillarActivity.
 */
package com.bradenex.sendrequireorder.pillar.activity;

public interface OrderPillarActivity_GeneratedInjector {
  void injectOrderPillarActivity(OrderPillarActivity orderPillarActivity);
}
