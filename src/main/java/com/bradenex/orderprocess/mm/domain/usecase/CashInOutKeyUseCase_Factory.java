/*
 * Supplies CashInOutKeyUseCase instances through Dagger's Factory contract, keeping one
 * CashFlowRepository provider and one CoroutineDispatcher provider. Nothing is resolved when the
 * factory is built; get() reads both providers and passes the values to newInstance.
 */
package com.bradenex.orderprocess.mm.domain.usecase;

import com.bradenex.orderprocess.mm.domain.repository.CashFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CashInOutKeyUseCase_Factory implements Factory<CashInOutKeyUseCase> {
  private final Provider<CashFlowRepository> cashFlowRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CashInOutKeyUseCase_Factory(Provider<CashFlowRepository> cashFlowRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.cashFlowRepositoryProvider = cashFlowRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Returns a newly constructed object on every call, because this factory keeps no cached
   * instance.
   */
  @Override
  public CashInOutKeyUseCase get() {
    return newInstance(cashFlowRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static CashInOutKeyUseCase_Factory create(
      Provider<CashFlowRepository> cashFlowRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CashInOutKeyUseCase_Factory(cashFlowRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static entry point that skips the providers, so code that already holds a repository and a
   * dispatcher can build the use case directly.
   */
  public static CashInOutKeyUseCase newInstance(CashFlowRepository cashFlowRepository,
      CoroutineDispatcher ioDispatcher) {
    return new CashInOutKeyUseCase(cashFlowRepository, ioDispatcher);
  }
}
