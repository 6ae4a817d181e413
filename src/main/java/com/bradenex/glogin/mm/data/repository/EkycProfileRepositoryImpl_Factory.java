/*
 * Supplies EkycProfileRepositoryImpl to Dagger by taking a BaseControllerV2 from the stored
 * provider in get() and passing it to newInstance, the single place that runs the constructor.
 */
package com.bradenex.glogin.mm.data.repository;

import dagger.internal.Factory;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class EkycProfileRepositoryImpl_Factory implements Factory<EkycProfileRepositoryImpl> {
  private final Provider<BaseControllerV2> controllerProvider;

  public EkycProfileRepositoryImpl_Factory(Provider<BaseControllerV2> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public EkycProfileRepositoryImpl get() {
    return newInstance(controllerProvider.get());
  }

  public static EkycProfileRepositoryImpl_Factory create(
      Provider<BaseControllerV2> controllerProvider) {
    return new EkycProfileRepositoryImpl_Factory(controllerProvider);
  }

  /**
   * Static, so code that already holds a controller can build the repository without a factory or
   * provider.
   */
  public static EkycProfileRepositoryImpl newInstance(BaseControllerV2 controller) {
    return new EkycProfileRepositoryImpl(controller);
  }
}
