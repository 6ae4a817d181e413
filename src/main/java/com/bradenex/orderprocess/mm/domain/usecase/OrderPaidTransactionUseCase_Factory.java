/*
 * Constructs OrderPaidTransactionUseCase instances for Dagger's Factory interface from a
 * CashFlowRepository provider and a CoroutineDispatcher provider. The providers stay untouched
 * until get() runs. get() then obtains both values and routes them through newInstance, the single
 * place where the use case constructor is invoked.
 */
package com.bradenex.orderprocess.mm.domain.usecase;

import com.bradenex.orderprocess.mm.domain.repository.CashFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OrderPaidTransactionUseCase_Factory implements Factory<OrderPaidTransactionUseCase> {
  private final Provider<CashFlowRepository> cashFlowRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public OrderPaidTransactionUseCase_Factory(
      Provider<CashFlowRepository> cashFlowRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.cashFlowRepositoryProvider = cashFlowRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Fresh providers' values are fetched on each call, so any change in what the providers return
   * is reflected in the next use case built.
   */
  @Override
  public OrderPaidTransactionUseCase get() {
    return newInstance(cashFlowRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static OrderPaidTransactionUseCase_Factory create(
      Provider<CashFlowRepository> cashFlowRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new OrderPaidTransactionUseCase_Factory(cashFlowRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Usable without a factory instance when both dependencies are already at hand.
   */
  public static OrderPaidTransactionUseCase newInstance(CashFlowRepository cashFlowRepository,
      CoroutineDispatcher ioDispatcher) {
    return new OrderPaidTransactionUseCase(cashFlowRepository, ioDispatcher);
  }
}
