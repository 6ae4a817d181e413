/*
 * Builds EkycProfileMoshopRepositoryImpl instances for Dagger. get() pulls a BaseControllerV2 from
 * the stored provider and hands it to newInstance, which runs the constructor, while create() only
 * wraps a provider in a new factory.
 */
package com.bradenex.glogin.mm.data.repository;

import dagger.internal.Factory;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class EkycProfileMoshopRepositoryImpl_Factory implements Factory<EkycProfileMoshopRepositoryImpl> {
  private final Provider<BaseControllerV2> controllerProvider;

  public EkycProfileMoshopRepositoryImpl_Factory(Provider<BaseControllerV2> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public EkycProfileMoshopRepositoryImpl get() {
    // Each call constructs a new repository, so whether the controller is shared across
    // repositories depends only on what the provider returns.
    return newInstance(controllerProvider.get());
  }

  public static EkycProfileMoshopRepositoryImpl_Factory create(
      Provider<BaseControllerV2> controllerProvider) {
    return new EkycProfileMoshopRepositoryImpl_Factory(controllerProvider);
  }

  public static EkycProfileMoshopRepositoryImpl newInstance(BaseControllerV2 controller) {
    return new EkycProfileMoshopRepositoryImpl(controller);
  }
}
