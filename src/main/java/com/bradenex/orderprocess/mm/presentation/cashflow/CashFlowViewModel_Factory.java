/*
 * Builds CashFlowViewModel instances for Dagger from five use-case providers. The constructor, or
 * create, only stores the providers. Each get call pulls one value from every provider, in
 * constructor-argument order, and hands them to newInstance, which calls the view model
 * constructor. No view model is cached here, so whether the use cases are shared between view
 * models depends on how the supplied providers are scoped.
 */
package com.bradenex.orderprocess.mm.presentation.cashflow;

import com.bradenex.orderprocess.mm.domain.usecase.CashFlowUseCase;
import com.bradenex.orderprocess.mm.domain.usecase.CheckAvailableAmountUseCase;
import com.bradenex.orderprocess.mm.domain.usecase.CheckDeferredUseCase;
import com.bradenex.orderprocess.mm.domain.usecase.GetBalanceUseCase;
import com.bradenex.orderprocess.mm.domain.usecase.WalletSumMoneyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashFlowViewModel_Factory implements Factory<CashFlowViewModel> {
  private final Provider<CashFlowUseCase> cashFlowUseCaseProvider;

  private final Provider<WalletSumMoneyUseCase> walletSumMoneyUseCaseProvider;

  private final Provider<CheckDeferredUseCase> checkDeferredUseCaseProvider;

  private final Provider<CheckAvailableAmountUseCase> checkAmountUseCaseProvider;

  private final Provider<GetBalanceUseCase> getBalanceUseCaseProvider;

  public CashFlowViewModel_Factory(
      Provider<CashFlowUseCase> cashFlowUseCaseProvider,
      Provider<WalletSumMoneyUseCase> walletSumMoneyUseCaseProvider,
      Provider<CheckDeferredUseCase> checkDeferredUseCaseProvider,
      Provider<CheckAvailableAmountUseCase> checkAmountUseCaseProvider,
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider) {
    this.cashFlowUseCaseProvider = cashFlowUseCaseProvider;
    this.walletSumMoneyUseCaseProvider = walletSumMoneyUseCaseProvider;
    this.checkDeferredUseCaseProvider = checkDeferredUseCaseProvider;
    this.checkAmountUseCaseProvider = checkAmountUseCaseProvider;
    this.getBalanceUseCaseProvider = getBalanceUseCaseProvider;
  }

  @Override
  public CashFlowViewModel get() {
    // Providers are resolved on every call, not in the constructor, and newInstance always uses
    // new, so two get calls return two distinct view models.
    return newInstance(cashFlowUseCaseProvider.get(), walletSumMoneyUseCaseProvider.get(), checkDeferredUseCaseProvider.get(), checkAmountUseCaseProvider.get(), getBalanceUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. The five arguments are positional and of distinct types,
   * so their order must match the constructor's.
   */
  public static CashFlowViewModel_Factory create(
      Provider<CashFlowUseCase> cashFlowUseCaseProvider,
      Provider<WalletSumMoneyUseCase> walletSumMoneyUseCaseProvider,
      Provider<CheckDeferredUseCase> checkDeferredUseCaseProvider,
      Provider<CheckAvailableAmountUseCase> checkAmountUseCaseProvider,
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider) {
    return new CashFlowViewModel_Factory(cashFlowUseCaseProvider, walletSumMoneyUseCaseProvider, checkDeferredUseCaseProvider, checkAmountUseCaseProvider, getBalanceUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready use-case instances, with no provider lookup; get
   * delegates here after resolving each provider.
   */
  public static CashFlowViewModel newInstance(CashFlowUseCase cashFlowUseCase,
      WalletSumMoneyUseCase walletSumMoneyUseCase, CheckDeferredUseCase checkDeferredUseCase,
      CheckAvailableAmountUseCase checkAmountUseCase, GetBalanceUseCase getBalanceUseCase) {
    return new CashFlowViewModel(cashFlowUseCase, walletSumMoneyUseCase, checkDeferredUseCase, checkAmountUseCase, getBalanceUseCase);
  }
}
