/*
 * Builds BbsRepositoryImpl objects for Dagger. The factory holds a Provider of BaseControllerV2,
 * and get asks that provider for a controller and hands it to the repository constructor; create
 * wraps a provider, and newInstance builds from a ready controller.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.data.repository;

import dagger.internal.Factory;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class BbsRepositoryImpl_Factory implements Factory<BbsRepositoryImpl> {
  private final Provider<BaseControllerV2> controllerProvider;

  public BbsRepositoryImpl_Factory(Provider<BaseControllerV2> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BbsRepositoryImpl get() {
    // The provider is asked again on every call, so its own scope decides whether repositories
    // share one controller.
    return newInstance(controllerProvider.get());
  }

  public static BbsRepositoryImpl_Factory create(Provider<BaseControllerV2> controllerProvider) {
    return new BbsRepositoryImpl_Factory(controllerProvider);
  }

  public static BbsRepositoryImpl newInstance(BaseControllerV2 controller) {
    return new BbsRepositoryImpl(controller);
  }
}
