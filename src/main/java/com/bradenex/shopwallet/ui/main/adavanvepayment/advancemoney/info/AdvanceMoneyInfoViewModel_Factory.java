/*
 * Creates AdvanceMoneyInfoViewModel instances for Dagger. Each get call builds a new view model
 * and passes it an IPaymentRepository taken from the Provider held by the factory.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.info;

import com.bradenex.shopservice.data.repository.IPaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvanceMoneyInfoViewModel_Factory implements Factory<AdvanceMoneyInfoViewModel> {
  private final Provider<IPaymentRepository> paymentRepositoryProvider;

  public AdvanceMoneyInfoViewModel_Factory(Provider<IPaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public AdvanceMoneyInfoViewModel get() {
    // The repository is fetched from the provider on every call, so the provider decides whether
    // successive view models share one repository.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static AdvanceMoneyInfoViewModel_Factory create(
      Provider<IPaymentRepository> paymentRepositoryProvider) {
    return new AdvanceMoneyInfoViewModel_Factory(paymentRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds, without going
   * through a Provider.
   */
  public static AdvanceMoneyInfoViewModel newInstance(IPaymentRepository paymentRepository) {
    return new AdvanceMoneyInfoViewModel(paymentRepository);
  }
}
