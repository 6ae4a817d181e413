/*
 * Builds RedeliveryRepository instances for Dagger: get takes a BaseControllerV2 from the stored
 * provider and hands it to newInstance, which calls the constructor, so every get call yields a
 * new repository.
 */
package com.bradenex.sendrequireorder.redelivery;

import dagger.internal.Factory;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class RedeliveryRepository_Factory implements Factory<RedeliveryRepository> {
  private final Provider<BaseControllerV2> controllerProvider;

  public RedeliveryRepository_Factory(Provider<BaseControllerV2> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public RedeliveryRepository get() {
    // The controller is fetched when get runs rather than when the factory is built, so the
    // provider's own scoping decides whether repositories share one controller.
    return newInstance(controllerProvider.get());
  }

  public static RedeliveryRepository_Factory create(
      Provider<BaseControllerV2> controllerProvider) {
    return new RedeliveryRepository_Factory(controllerProvider);
  }

  public static RedeliveryRepository newInstance(BaseControllerV2 controller) {
    return new RedeliveryRepository(controller);
  }
}
