/*
 * Supplies WalletSumMoneyUseCase instances through Dagger's Factory interface, holding providers
 * for a CashFlowRepository and a CoroutineDispatcher. The constructor and create() only store
 * them, and get() resolves both and builds the use case through newInstance.
 */
package com.bradenex.orderprocess.mm.domain.usecase;

import com.bradenex.orderprocess.mm.domain.repository.CashFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WalletSumMoneyUseCase_Factory implements Factory<WalletSumMoneyUseCase> {
  private final Provider<CashFlowRepository> cashFlowRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public WalletSumMoneyUseCase_Factory(Provider<CashFlowRepository> cashFlowRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.cashFlowRepositoryProvider = cashFlowRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * No instance is reused: every call constructs a new WalletSumMoneyUseCase from whatever the
   * providers return at that moment.
   */
  @Override
  public WalletSumMoneyUseCase get() {
    return newInstance(cashFlowRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static WalletSumMoneyUseCase_Factory create(
      Provider<CashFlowRepository> cashFlowRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new WalletSumMoneyUseCase_Factory(cashFlowRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction path taking concrete dependencies, also used by get() after it resolves
   * the providers.
   */
  public static WalletSumMoneyUseCase newInstance(CashFlowRepository cashFlowRepository,
      CoroutineDispatcher ioDispatcher) {
    return new WalletSumMoneyUseCase(cashFlowRepository, ioDispatcher);
  }
}
