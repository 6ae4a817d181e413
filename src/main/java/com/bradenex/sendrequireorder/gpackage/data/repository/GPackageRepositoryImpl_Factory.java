/*
 * Builds a GPackageRepositoryImpl for Dagger. Each get call pulls a BaseControllerV2 from the held
 * provider and passes it to the static newInstance, which callers that already hold a controller
 * can also use directly.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository;

import dagger.internal.Factory;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class GPackageRepositoryImpl_Factory implements Factory<GPackageRepositoryImpl> {
  private final Provider<BaseControllerV2> controllerProvider;

  public GPackageRepositoryImpl_Factory(Provider<BaseControllerV2> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public GPackageRepositoryImpl get() {
    // The controller is resolved at call time rather than at construction, and newInstance uses
    // new, so each call returns a separate repository.
    return newInstance(controllerProvider.get());
  }

  public static GPackageRepositoryImpl_Factory create(
      Provider<BaseControllerV2> controllerProvider) {
    return new GPackageRepositoryImpl_Factory(controllerProvider);
  }

  public static GPackageRepositoryImpl newInstance(BaseControllerV2 controller) {
    return new GPackageRepositoryImpl(controller);
  }
}
