/*
 * Dagger factory that builds AdvancePaymentManagementViewModel from a payment repository provider.
 * The static create wraps a provider, get resolves it, and newInstance calls the constructor
 * directly, so Dagger can use either path.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment;

import com.bradenex.shopservice.data.repository.IPaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancePaymentManagementViewModel_Factory implements Factory<AdvancePaymentManagementViewModel> {
  private final Provider<IPaymentRepository> paymentRepositoryProvider;

  public AdvancePaymentManagementViewModel_Factory(
      Provider<IPaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public AdvancePaymentManagementViewModel get() {
    // The provider is queried on every get, so each call yields a new ViewModel with whatever
    // repository the provider returns at that moment.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static AdvancePaymentManagementViewModel_Factory create(
      Provider<IPaymentRepository> paymentRepositoryProvider) {
    return new AdvancePaymentManagementViewModel_Factory(paymentRepositoryProvider);
  }

  public static AdvancePaymentManagementViewModel newInstance(
      IPaymentRepository paymentRepository) {
    return new AdvancePaymentManagementViewModel(paymentRepository);
  }
}
