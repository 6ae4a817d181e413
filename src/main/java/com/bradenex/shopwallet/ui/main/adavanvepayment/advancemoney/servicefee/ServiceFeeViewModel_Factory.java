/*
 * Creates ServiceFeeViewModel instances for Dagger. Each get call builds a new view model and
 * passes it an IPaymentRepository taken from the held Provider.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.servicefee;

import com.bradenex.shopservice.data.repository.IPaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFeeViewModel_Factory implements Factory<ServiceFeeViewModel> {
  private final Provider<IPaymentRepository> paymentRepositoryProvider;

  public ServiceFeeViewModel_Factory(Provider<IPaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public ServiceFeeViewModel get() {
    // The repository is fetched from the provider on every call, so the provider decides whether
    // view models share one repository.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static ServiceFeeViewModel_Factory create(
      Provider<IPaymentRepository> paymentRepositoryProvider) {
    return new ServiceFeeViewModel_Factory(paymentRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds, without going
   * through a Provider.
   */
  public static ServiceFeeViewModel newInstance(IPaymentRepository paymentRepository) {
    return new ServiceFeeViewModel(paymentRepository);
  }
}
