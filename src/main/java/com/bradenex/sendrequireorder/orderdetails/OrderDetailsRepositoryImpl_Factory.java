/*
 * Builds OrderDetailsRepositoryImpl objects for Dagger. Each get() call takes a BaseControllerV2
 * from the held Provider and passes it to the constructor, so every call returns a new repository
 * object. create wraps a provider in a factory, and newInstance lets callers that already hold a
 * controller build a repository directly.
 */
package com.bradenex.sendrequireorder.orderdetails;

import dagger.internal.Factory;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class OrderDetailsRepositoryImpl_Factory implements Factory<OrderDetailsRepositoryImpl> {
  private final Provider<BaseControllerV2> controllerV2Provider;

  public OrderDetailsRepositoryImpl_Factory(Provider<BaseControllerV2> controllerV2Provider) {
    this.controllerV2Provider = controllerV2Provider;
  }

  @Override
  public OrderDetailsRepositoryImpl get() {
    // The controller is fetched on every call, not once at construction, so the provider decides
    // whether repositories share one controller.
    return newInstance(controllerV2Provider.get());
  }

  public static OrderDetailsRepositoryImpl_Factory create(
      Provider<BaseControllerV2> controllerV2Provider) {
    return new OrderDetailsRepositoryImpl_Factory(controllerV2Provider);
  }

  public static OrderDetailsRepositoryImpl newInstance(BaseControllerV2 controllerV2) {
    return new OrderDetailsRepositoryImpl(controllerV2);
  }
}
