/*
 * Dagger factory producing CashFlowRepositoryImpl from a BaseControllerV2 provider. create wraps
 * the provider, and each get call resolves a controller and hands it to newInstance, which
 * constructs a fresh repository.
 */
package com.bradenex.orderprocess.mm.data.repository;

import dagger.internal.Factory;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class CashFlowRepositoryImpl_Factory implements Factory<CashFlowRepositoryImpl> {
  private final Provider<BaseControllerV2> controllerProvider;

  public CashFlowRepositoryImpl_Factory(Provider<BaseControllerV2> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public CashFlowRepositoryImpl get() {
    // The controller is fetched here on each call, not stored at construction.
    return newInstance(controllerProvider.get());
  }

  public static CashFlowRepositoryImpl_Factory create(
      Provider<BaseControllerV2> controllerProvider) {
    return new CashFlowRepositoryImpl_Factory(controllerProvider);
  }

  public static CashFlowRepositoryImpl newInstance(BaseControllerV2 controller) {
    return new CashFlowRepositoryImpl(controller);
  }
}
