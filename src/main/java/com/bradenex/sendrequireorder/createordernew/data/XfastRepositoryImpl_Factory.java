/*
 * Dagger factory that builds XfastRepositoryImpl from a BaseControllerV2 obtained through a
 * Provider.
 */
package com.bradenex.sendrequireorder.createordernew.data;

import dagger.internal.Factory;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class XfastRepositoryImpl_Factory implements Factory<XfastRepositoryImpl> {
  private final Provider<BaseControllerV2> controllerProvider;

  public XfastRepositoryImpl_Factory(Provider<BaseControllerV2> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public XfastRepositoryImpl get() {
    // The controller is fetched again on each get() call, and every call constructs a new
    // repository.
    return newInstance(controllerProvider.get());
  }

  public static XfastRepositoryImpl_Factory create(Provider<BaseControllerV2> controllerProvider) {
    return new XfastRepositoryImpl_Factory(controllerProvider);
  }

  /**
   * Constructs the repository directly from a ready controller, bypassing the Provider.
   */
  public static XfastRepositoryImpl newInstance(BaseControllerV2 controller) {
    return new XfastRepositoryImpl(controller);
  }
}
