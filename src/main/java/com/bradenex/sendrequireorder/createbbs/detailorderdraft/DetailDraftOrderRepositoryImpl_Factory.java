/*
 * Creates DetailDraftOrderRepositoryImpl objects from a BaseControllerV2 provider. It resolves the
 * controller on each get and passes it to the constructor through newInstance.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderdraft;

import dagger.internal.Factory;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class DetailDraftOrderRepositoryImpl_Factory implements Factory<DetailDraftOrderRepositoryImpl> {
  private final Provider<BaseControllerV2> controllerV2Provider;

  public DetailDraftOrderRepositoryImpl_Factory(Provider<BaseControllerV2> controllerV2Provider) {
    this.controllerV2Provider = controllerV2Provider;
  }

  /**
   * Nothing is cached, so each call returns a new repository.
   */
  @Override
  public DetailDraftOrderRepositoryImpl get() {
    return newInstance(controllerV2Provider.get());
  }

  public static DetailDraftOrderRepositoryImpl_Factory create(
      Provider<BaseControllerV2> controllerV2Provider) {
    return new DetailDraftOrderRepositoryImpl_Factory(controllerV2Provider);
  }

  /**
   * Callers that already hold a controller can build the repository here without a provider.
   */
  public static DetailDraftOrderRepositoryImpl newInstance(BaseControllerV2 controllerV2) {
    return new DetailDraftOrderRepositoryImpl(controllerV2);
  }
}
