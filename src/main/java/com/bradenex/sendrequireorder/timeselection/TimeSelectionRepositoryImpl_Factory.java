/*
 * Supplies TimeSelectionRepositoryImpl instances to Dagger, built from a BaseControllerV2 obtained
 * from a provider. get resolves the controller and hands it to newInstance, which calls the
 * repository constructor. create wraps a provider in a new factory.
 */
package com.bradenex.sendrequireorder.timeselection;

import dagger.internal.Factory;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class TimeSelectionRepositoryImpl_Factory implements Factory<TimeSelectionRepositoryImpl> {
  private final Provider<BaseControllerV2> controllerV2Provider;

  public TimeSelectionRepositoryImpl_Factory(Provider<BaseControllerV2> controllerV2Provider) {
    this.controllerV2Provider = controllerV2Provider;
  }

  @Override
  public TimeSelectionRepositoryImpl get() {
    // A new repository is constructed on every call. Only the controller may be shared, depending
    // on how its provider is scoped.
    return newInstance(controllerV2Provider.get());
  }

  public static TimeSelectionRepositoryImpl_Factory create(
      Provider<BaseControllerV2> controllerV2Provider) {
    return new TimeSelectionRepositoryImpl_Factory(controllerV2Provider);
  }

  public static TimeSelectionRepositoryImpl newInstance(BaseControllerV2 controllerV2) {
    return new TimeSelectionRepositoryImpl(controllerV2);
  }
}
