/*
 * Creates RequestRepositoryImpl instances for Dagger from a BaseControllerV2 and a Context, both
 * taken from their providers each time get is called. create wraps the two providers in a new
 * factory, while newInstance builds the repository directly from values that are already resolved.
 */
package com.bradenex.sendrequireorder.requestlist;

import android.content.Context;

import dagger.internal.Factory;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class RequestRepositoryImpl_Factory implements Factory<RequestRepositoryImpl> {
  private final Provider<BaseControllerV2> controllerProvider;

  /**
   * Feeds the second constructor argument of RequestRepositoryImpl.
   */
  private final Provider<Context> context2Provider;

  public RequestRepositoryImpl_Factory(Provider<BaseControllerV2> controllerProvider,
      Provider<Context> context2Provider) {
    this.controllerProvider = controllerProvider;
    this.context2Provider = context2Provider;
  }

  @Override
  public RequestRepositoryImpl get() {
    // The controller is resolved first and the context second, matching the constructor, and a new
    // repository is constructed on every call.
    return newInstance(controllerProvider.get(), context2Provider.get());
  }

  public static RequestRepositoryImpl_Factory create(
      Provider<BaseControllerV2> controllerProvider, Provider<Context> context2Provider) {
    return new RequestRepositoryImpl_Factory(controllerProvider, context2Provider);
  }

  public static RequestRepositoryImpl newInstance(BaseControllerV2 controller, Context context2) {
    return new RequestRepositoryImpl(controller, context2);
  }
}
