/*
 * Builds ReviewRepositoryImpl instances for Dagger. On each get() it takes a BaseControllerV2 from
 * the stored provider and passes it to the ReviewRepositoryImpl constructor through newInstance.
 */
package com.bradenex.sendrequireorder.orderreview.feedbackorder;

import dagger.internal.Factory;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class ReviewRepositoryImpl_Factory implements Factory<ReviewRepositoryImpl> {
  private final Provider<BaseControllerV2> controllerProvider;

  public ReviewRepositoryImpl_Factory(Provider<BaseControllerV2> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ReviewRepositoryImpl get() {
    // Every call builds a new repository around whatever controller the provider returns at that
    // moment.
    return newInstance(controllerProvider.get());
  }

  public static ReviewRepositoryImpl_Factory create(Provider<BaseControllerV2> controllerProvider) {
    return new ReviewRepositoryImpl_Factory(controllerProvider);
  }

  public static ReviewRepositoryImpl newInstance(BaseControllerV2 controller) {
    return new ReviewRepositoryImpl(controller);
  }
}
