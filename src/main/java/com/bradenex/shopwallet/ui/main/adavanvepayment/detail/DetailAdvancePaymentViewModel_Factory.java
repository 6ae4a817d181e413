/*
 * Builds DetailAdvancePaymentViewModel instances for Dagger. The constructor and create() only
 * store the PaymentRepository provider. Each get() call then resolves that provider and passes the
 * repository to newInstance, so every call yields a new view model. newInstance is static, so
 * callers that already hold a repository can build the view model without a factory.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.detail;

import com.bradenex.shopservice.data.repository.impl.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailAdvancePaymentViewModel_Factory implements Factory<DetailAdvancePaymentViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public DetailAdvancePaymentViewModel_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public DetailAdvancePaymentViewModel get() {
    // The repository is fetched on each call rather than at construction, so the binding's scope
    // decides whether separate view models share one repository.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static DetailAdvancePaymentViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new DetailAdvancePaymentViewModel_Factory(paymentRepositoryProvider);
  }

  public static DetailAdvancePaymentViewModel newInstance(PaymentRepository paymentRepository) {
    return new DetailAdvancePaymentViewModel(paymentRepository);
  }
}
