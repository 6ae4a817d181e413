/*
 * Dagger factory that builds a NewDetailOrderRepositoryImpl from a BaseControllerV2 provider. Each
 * get call asks the provider for a controller and builds a new repository with it, so no instance
 * is cached here. The static newInstance builds one from a controller the caller already holds.
 */
package com.bradenex.orderprocess.fragment.newdetailorder;

import dagger.internal.Factory;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class NewDetailOrderRepositoryImpl_Factory implements Factory<NewDetailOrderRepositoryImpl> {
  private final Provider<BaseControllerV2> controllerV2Provider;

  public NewDetailOrderRepositoryImpl_Factory(Provider<BaseControllerV2> controllerV2Provider) {
    this.controllerV2Provider = controllerV2Provider;
  }

  @Override
  public NewDetailOrderRepositoryImpl get() {
    return newInstance(controllerV2Provider.get());
  }

  public static NewDetailOrderRepositoryImpl_Factory create(
      Provider<BaseControllerV2> controllerV2Provider) {
    return new NewDetailOrderRepositoryImpl_Factory(controllerV2Provider);
  }

  public static NewDetailOrderRepositoryImpl newInstance(BaseControllerV2 controllerV2) {
    return new NewDetailOrderRepositoryImpl(controllerV2);
  }
}
