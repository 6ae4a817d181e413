/*
 * Dagger factory that builds AdvanceCodRepositoryImpl objects from a BaseControllerV2 provider.
 * create wraps the provider, and every get call resolves a controller and passes it to
 * newInstance, which constructs a new repository.
 */
package com.bradenex.orderprocess.mm.data.repository;

import dagger.internal.Factory;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class AdvanceCodRepositoryImpl_Factory implements Factory<AdvanceCodRepositoryImpl> {
  private final Provider<BaseControllerV2> controllerProvider;

  public AdvanceCodRepositoryImpl_Factory(Provider<BaseControllerV2> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public AdvanceCodRepositoryImpl get() {
    return newInstance(controllerProvider.get());
  }

  public static AdvanceCodRepositoryImpl_Factory create(
      Provider<BaseControllerV2> controllerProvider) {
    return new AdvanceCodRepositoryImpl_Factory(controllerProvider);
  }

  /**
   * Static construction path that can also be used without a provider, given a controller
   * directly.
   */
  public static AdvanceCodRepositoryImpl newInstance(BaseControllerV2 controller) {
    return new AdvanceCodRepositoryImpl(controller);
  }
}
