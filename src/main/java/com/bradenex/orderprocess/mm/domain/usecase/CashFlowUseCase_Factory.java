/*
 * Builds CashFlowUseCase objects for Dagger's Factory interface by holding two providers and
 * drawing from them only when get() runs. The constructor and create() just store the providers,
 * and get() fetches a repository and a dispatcher and hands them to newInstance, which calls the
 * use case constructor.
 */
package com.bradenex.orderprocess.mm.domain.usecase;

import com.bradenex.orderprocess.mm.domain.repository.CashFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CashFlowUseCase_Factory implements Factory<CashFlowUseCase> {
  private final Provider<CashFlowRepository> cashFlowRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CashFlowUseCase_Factory(Provider<CashFlowRepository> cashFlowRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.cashFlowRepositoryProvider = cashFlowRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each call asks both providers again and constructs a separate CashFlowUseCase. The repository
   * provider is queried first because Java evaluates arguments left to right.
   */
  @Override
  public CashFlowUseCase get() {
    return newInstance(cashFlowRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static CashFlowUseCase_Factory create(
      Provider<CashFlowRepository> cashFlowRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CashFlowUseCase_Factory(cashFlowRepositoryProvider, ioDispatcherProvider);
  }

  public static CashFlowUseCase newInstance(CashFlowRepository cashFlowRepository,
      CoroutineDispatcher ioDispatcher) {
    return new CashFlowUseCase(cashFlowRepository, ioDispatcher);
  }
}
