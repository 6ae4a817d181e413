/*
 * Builds QrPaymentViewModel instances for Dagger from a wallet repository and a log event
 * repository. create stores the two providers once, get asks both providers for values each time a
 * view model is needed, and newInstance is the plain constructor call that get shares.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.payment;

import com.bradenex.shoplogs.constant.data.LogEventRepository;
import com.bradenex.shopservice.data.repository.IWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrPaymentViewModel_Factory implements Factory<QrPaymentViewModel> {
  private final Provider<IWalletRepository> walletRepositoryProvider;

  private final Provider<LogEventRepository> logEventRepositoryProvider;

  public QrPaymentViewModel_Factory(Provider<IWalletRepository> walletRepositoryProvider,
      Provider<LogEventRepository> logEventRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.logEventRepositoryProvider = logEventRepositoryProvider;
  }

  @Override
  public QrPaymentViewModel get() {
    // The providers are called again on every get, so whether the repositories are shared or fresh
    // depends on how those providers are scoped; the wallet provider is read first, matching the
    // constructor's parameter order.
    return newInstance(walletRepositoryProvider.get(), logEventRepositoryProvider.get());
  }

  public static QrPaymentViewModel_Factory create(
      Provider<IWalletRepository> walletRepositoryProvider,
      Provider<LogEventRepository> logEventRepositoryProvider) {
    return new QrPaymentViewModel_Factory(walletRepositoryProvider, logEventRepositoryProvider);
  }

  public static QrPaymentViewModel newInstance(IWalletRepository walletRepository,
      LogEventRepository logEventRepository) {
    return new QrPaymentViewModel(walletRepository, logEventRepository);
  }
}
