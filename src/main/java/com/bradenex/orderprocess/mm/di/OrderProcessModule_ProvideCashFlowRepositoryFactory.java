/*
 * Dagger factory that presents a CashFlowRepositoryImpl as CashFlowRepository. On each get, it
 * pulls an implementation from its provider, runs it through the binding method of
 * OrderProcessModule and returns the interface-typed result.
 */
package com.bradenex.orderprocess.mm.di;

import com.bradenex.orderprocess.mm.data.repository.CashFlowRepositoryImpl;
import com.bradenex.orderprocess.mm.domain.repository.CashFlowRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderProcessModule_ProvideCashFlowRepositoryFactory implements Factory<CashFlowRepository> {
  private final Provider<CashFlowRepositoryImpl> cashFlowRepositoryProvider;

  public OrderProcessModule_ProvideCashFlowRepositoryFactory(
      Provider<CashFlowRepositoryImpl> cashFlowRepositoryProvider) {
    this.cashFlowRepositoryProvider = cashFlowRepositoryProvider;
  }

  @Override
  public CashFlowRepository get() {
    // There is no caching in this factory, so instance reuse depends entirely on the
    // implementation provider.
    return provideCashFlowRepository(cashFlowRepositoryProvider.get());
  }

  public static OrderProcessModule_ProvideCashFlowRepositoryFactory create(
      Provider<CashFlowRepositoryImpl> cashFlowRepositoryProvider) {
    return new OrderProcessModule_ProvideCashFlowRepositoryFactory(cashFlowRepositoryProvider);
  }

  public static CashFlowRepository provideCashFlowRepository(
      CashFlowRepositoryImpl cashFlowRepository) {
    // checkNotNullFromProvides turns a null from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(OrderProcessModule.INSTANCE.provideCashFlowRepository(cashFlowRepository));
  }
}
