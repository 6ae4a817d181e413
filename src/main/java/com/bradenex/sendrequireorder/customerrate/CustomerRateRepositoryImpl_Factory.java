/*
 * Builds CustomerRateRepositoryImpl instances for Dagger. Each get call takes the BaseControllerV2
 * dependency from a provider, so every call yields a new repository.
 */
package com.bradenex.sendrequireorder.customerrate;

import dagger.internal.Factory;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class CustomerRateRepositoryImpl_Factory implements Factory<CustomerRateRepositoryImpl> {
  private final Provider<BaseControllerV2> controllerV2Provider;

  public CustomerRateRepositoryImpl_Factory(Provider<BaseControllerV2> controllerV2Provider) {
    this.controllerV2Provider = controllerV2Provider;
  }

  @Override
  public CustomerRateRepositoryImpl get() {
    // The controller is fetched from the provider only when a repository is requested, once per
    // call.
    return newInstance(controllerV2Provider.get());
  }

  public static CustomerRateRepositoryImpl_Factory create(
      Provider<BaseControllerV2> controllerV2Provider) {
    return new CustomerRateRepositoryImpl_Factory(controllerV2Provider);
  }

  /**
   * Static path for when the controller is already at hand; no provider is involved.
   */
  public static CustomerRateRepositoryImpl newInstance(BaseControllerV2 controllerV2) {
    return new CustomerRateRepositoryImpl(controllerV2);
  }
}
