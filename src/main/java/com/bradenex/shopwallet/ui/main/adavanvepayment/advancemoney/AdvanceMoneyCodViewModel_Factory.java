/*
 * Dagger factory for AdvanceMoneyCodViewModel, which needs both a payment repository and a wallet
 * repository. create stores the two providers, get resolves each one, and newInstance passes the
 * results to the constructor in that order.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney;

import com.bradenex.shopservice.data.repository.IPaymentRepository;
import com.bradenex.shopservice.data.repository.IWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvanceMoneyCodViewModel_Factory implements Factory<AdvanceMoneyCodViewModel> {
  private final Provider<IPaymentRepository> paymentRepositoryProvider;

  /**
   * Second dependency, kept apart from the payment provider so that each is resolved independently
   * on every get.
   */
  private final Provider<IWalletRepository> walletRepositoryProvider;

  public AdvanceMoneyCodViewModel_Factory(Provider<IPaymentRepository> paymentRepositoryProvider,
      Provider<IWalletRepository> walletRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public AdvanceMoneyCodViewModel get() {
    // Argument order must match the constructor: payment repository first, wallet repository
    // second; both providers are queried on each call, so each call returns a new ViewModel.
    return newInstance(paymentRepositoryProvider.get(), walletRepositoryProvider.get());
  }

  public static AdvanceMoneyCodViewModel_Factory create(
      Provider<IPaymentRepository> paymentRepositoryProvider,
      Provider<IWalletRepository> walletRepositoryProvider) {
    return new AdvanceMoneyCodViewModel_Factory(paymentRepositoryProvider, walletRepositoryProvider);
  }

  public static AdvanceMoneyCodViewModel newInstance(IPaymentRepository paymentRepository,
      IWalletRepository walletRepository) {
    return new AdvanceMoneyCodViewModel(paymentRepository, walletRepository);
  }
}
