/*
 * Creates NewDetailSessionRepositoryImpl objects from a BaseControllerV2 provider. get resolves
 * the controller on every call and passes it to the constructor through newInstance.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs;

import dagger.internal.Factory;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class NewDetailSessionRepositoryImpl_Factory implements Factory<NewDetailSessionRepositoryImpl> {
  private final Provider<BaseControllerV2> controllerProvider;

  public NewDetailSessionRepositoryImpl_Factory(Provider<BaseControllerV2> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  /**
   * Builds a new repository on every call; this class caches nothing.
   */
  @Override
  public NewDetailSessionRepositoryImpl get() {
    return newInstance(controllerProvider.get());
  }

  public static NewDetailSessionRepositoryImpl_Factory create(
      Provider<BaseControllerV2> controllerProvider) {
    return new NewDetailSessionRepositoryImpl_Factory(controllerProvider);
  }

  /**
   * Static entry point that skips the provider when a controller is already at hand.
   */
  public static NewDetailSessionRepositoryImpl newInstance(BaseControllerV2 controller) {
    return new NewDetailSessionRepositoryImpl(controller);
  }
}
