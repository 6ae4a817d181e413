/*
 * Yields GetBalanceUseCase objects for Dagger by combining a CashFlowRepository and a
 * CoroutineDispatcher taken from providers. The two providers are kept in final fields, get()
 * resolves them in argument order, and newInstance performs the actual construction.
 */
package com.bradenex.orderprocess.mm.domain.usecase;

import com.bradenex.orderprocess.mm.domain.repository.CashFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetBalanceUseCase_Factory implements Factory<GetBalanceUseCase> {
  private final Provider<CashFlowRepository> cashFlowRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetBalanceUseCase_Factory(Provider<CashFlowRepository> cashFlowRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.cashFlowRepositoryProvider = cashFlowRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Calling this twice gives two distinct use case objects, since newInstance always uses new.
   */
  @Override
  public GetBalanceUseCase get() {
    return newInstance(cashFlowRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It lets callers obtain the factory without naming the
   * constructor.
   */
  public static GetBalanceUseCase_Factory create(
      Provider<CashFlowRepository> cashFlowRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetBalanceUseCase_Factory(cashFlowRepositoryProvider, ioDispatcherProvider);
  }

  public static GetBalanceUseCase newInstance(CashFlowRepository cashFlowRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetBalanceUseCase(cashFlowRepository, ioDispatcher);
  }
}
