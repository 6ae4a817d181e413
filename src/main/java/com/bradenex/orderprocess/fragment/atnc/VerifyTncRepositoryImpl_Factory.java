/*
 * Builds VerifyTncRepositoryImpl instances for the dependency injector by taking a
 * BaseControllerV2 from the held provider each time get() runs and passing it to the constructor;
 * create() wraps a provider in a factory, and newInstance() builds one directly from a controller.
 */
package com.bradenex.orderprocess.fragment.atnc;

import dagger.internal.Factory;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyTncRepositoryImpl_Factory implements Factory<VerifyTncRepositoryImpl> {
  private final Provider<BaseControllerV2> controllerProvider;

  public VerifyTncRepositoryImpl_Factory(Provider<BaseControllerV2> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public VerifyTncRepositoryImpl get() {
    // Each call asks the provider again, so whether repositories share a controller depends on
    // that provider's scoping.
    return newInstance(controllerProvider.get());
  }

  public static VerifyTncRepositoryImpl_Factory create(
      Provider<BaseControllerV2> controllerProvider) {
    return new VerifyTncRepositoryImpl_Factory(controllerProvider);
  }

  public static VerifyTncRepositoryImpl newInstance(BaseControllerV2 controller) {
    return new VerifyTncRepositoryImpl(controller);
  }
}
