/*
 * Creates BillServicePaymentRepositoryImpl objects for Dagger, giving each a BaseControllerV2
 * obtained from the injected provider.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.repository;

import dagger.internal.Factory;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillServicePaymentRepositoryImpl_Factory implements Factory<BillServicePaymentRepositoryImpl> {
  // Held as a provider rather than a value, so the controller is resolved on each get and not when
  // the factory itself is built.
  private final Provider<BaseControllerV2> controllerProvider;

  public BillServicePaymentRepositoryImpl_Factory(Provider<BaseControllerV2> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BillServicePaymentRepositoryImpl get() {
    return newInstance(controllerProvider.get());
  }

  public static BillServicePaymentRepositoryImpl_Factory create(
      Provider<BaseControllerV2> controllerProvider) {
    return new BillServicePaymentRepositoryImpl_Factory(controllerProvider);
  }

  // Calls the constructor directly with no provider involved, for callers that already hold a
  // controller.
  public static BillServicePaymentRepositoryImpl newInstance(BaseControllerV2 controller) {
    return new BillServicePaymentRepositoryImpl(controller);
  }
}
