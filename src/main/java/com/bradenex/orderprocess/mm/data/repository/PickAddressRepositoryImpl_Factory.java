/*
 * Dagger factory producing PickAddressRepositoryImpl from a BaseControllerV2 provider. create
 * wraps the provider, and each get call resolves a controller and hands it to newInstance, which
 * builds a new repository.
 */
package com.bradenex.orderprocess.mm.data.repository;

import dagger.internal.Factory;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class PickAddressRepositoryImpl_Factory implements Factory<PickAddressRepositoryImpl> {
  private final Provider<BaseControllerV2> controllerProvider;

  public PickAddressRepositoryImpl_Factory(Provider<BaseControllerV2> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public PickAddressRepositoryImpl get() {
    return newInstance(controllerProvider.get());
  }

  public static PickAddressRepositoryImpl_Factory create(
      Provider<BaseControllerV2> controllerProvider) {
    return new PickAddressRepositoryImpl_Factory(controllerProvider);
  }

  /**
   * Direct construction path that takes an already resolved controller and bypasses the provider.
   */
  public static PickAddressRepositoryImpl newInstance(BaseControllerV2 controller) {
    return new PickAddressRepositoryImpl(controller);
  }
}
