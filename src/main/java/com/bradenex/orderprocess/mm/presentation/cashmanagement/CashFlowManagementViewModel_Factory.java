/*
 * Builds CashFlowManagementViewModel instances for Dagger from three use-case providers. The
 * constructor, or create, stores the providers. Each get call reads one value from each provider
 * and passes the three to newInstance, which calls the view model constructor. Nothing is cached
 * here, so every get yields a new view model.
 */
package com.bradenex.orderprocess.mm.presentation.cashmanagement;

import com.bradenex.orderprocess.mm.domain.usecase.CashInOutKeyUseCase;
import com.bradenex.orderprocess.mm.domain.usecase.OrderPaidTransactionUseCase;
import com.bradenex.orderprocess.mm.domain.usecase.PickAddressOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashFlowManagementViewModel_Factory implements Factory<CashFlowManagementViewModel> {
  private final Provider<OrderPaidTransactionUseCase> paidTransactionUseCaseProvider;

  private final Provider<CashInOutKeyUseCase> cashInOutKeyUseCaseProvider;

  private final Provider<PickAddressOrderUseCase> pickAddressOrderUseCaseProvider;

  public CashFlowManagementViewModel_Factory(
      Provider<OrderPaidTransactionUseCase> paidTransactionUseCaseProvider,
      Provider<CashInOutKeyUseCase> cashInOutKeyUseCaseProvider,
      Provider<PickAddressOrderUseCase> pickAddressOrderUseCaseProvider) {
    this.paidTransactionUseCaseProvider = paidTransactionUseCaseProvider;
    this.cashInOutKeyUseCaseProvider = cashInOutKeyUseCaseProvider;
    this.pickAddressOrderUseCaseProvider = pickAddressOrderUseCaseProvider;
  }

  @Override
  public CashFlowManagementViewModel get() {
    // Arguments go in the order paid-transaction, cash-in-out-key, pick-address, matching
    // newInstance and the view model constructor.
    return newInstance(paidTransactionUseCaseProvider.get(), cashInOutKeyUseCaseProvider.get(), pickAddressOrderUseCaseProvider.get());
  }

  public static CashFlowManagementViewModel_Factory create(
      Provider<OrderPaidTransactionUseCase> paidTransactionUseCaseProvider,
      Provider<CashInOutKeyUseCase> cashInOutKeyUseCaseProvider,
      Provider<PickAddressOrderUseCase> pickAddressOrderUseCaseProvider) {
    // Static equivalent of the constructor, taking the three providers in the same order.
    return new CashFlowManagementViewModel_Factory(paidTransactionUseCaseProvider, cashInOutKeyUseCaseProvider, pickAddressOrderUseCaseProvider);
  }

  public static CashFlowManagementViewModel newInstance(
      OrderPaidTransactionUseCase paidTransactionUseCase,
      CashInOutKeyUseCase cashInOutKeyUseCase,
      PickAddressOrderUseCase pickAddressOrderUseCase) {
    // Builds the view model from ready use-case instances, with no provider lookup; get delegates
    // here.
    return new CashFlowManagementViewModel(paidTransactionUseCase, cashInOutKeyUseCase, pickAddressOrderUseCase);
  }
}
