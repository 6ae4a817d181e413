/*
 * Builds BillServicePaymentViewModel instances for Dagger from twelve dependency providers: eight
 * use cases, a payment and a wallet repository, a log event repository and an Android Context. The
 * constructor or create stores the providers once, and each later get call resolves every provider
 * and hands the results to newInstance, which calls the view model constructor. The twelve
 * parameters keep one fixed order across the constructor, create, get and newInstance, and that
 * order has to match the view model constructor's.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill;

import android.content.Context;

import com.bradenex.shoplogs.constant.data.LogEventRepository;
import com.bradenex.shopservice.data.repository.IPaymentRepository;
import com.bradenex.shopservice.data.repository.IWalletRepository;
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.BillDetailUseCase;
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.BillPaymentUseCase;
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.DetailServiceFeeUseCase;
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.FeeOrderUseCase;
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.GetAmountGateUseCase;
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.GetBalanceEpayUseCase;
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.OrderPaymentUseCase;
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.PaymentMethodUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so the component can hold this object
 * wherever a Provider of the view model is needed and call get for each new instance.
 */
public final class BillServicePaymentViewModel_Factory implements Factory<BillServicePaymentViewModel> {
  /**
   * Each field holds a provider rather than a value, so a dependency is only resolved when get
   * runs, not when the factory is built.
   */
  private final Provider<BillPaymentUseCase> billPaymentUseCaseProvider;

  private final Provider<OrderPaymentUseCase> orderPaymentUseCaseProvider;

  private final Provider<FeeOrderUseCase> feeOrderUseCaseProvider;

  private final Provider<BillDetailUseCase> billDetailUseCaseProvider;

  private final Provider<DetailServiceFeeUseCase> detailServiceFeeUseCaseProvider;

  private final Provider<GetBalanceEpayUseCase> balanceEpayUseCaseProvider;

  private final Provider<GetAmountGateUseCase> getAmountGateUseCaseProvider;

  private final Provider<PaymentMethodUseCase> paymentMethodUseCaseProvider;

  /**
   * Repository providers are typed by interface, so which implementation reaches the view model
   * depends on the component's bindings.
   */
  private final Provider<IPaymentRepository> paymentRepositoryProvider;

  private final Provider<IWalletRepository> walletRepositoryProvider;

  private final Provider<LogEventRepository> logEventRepositoryProvider;

  /**
   * Context is passed through to the view model unchanged, like every other dependency here.
   */
  private final Provider<Context> contextProvider;

  public BillServicePaymentViewModel_Factory(
      Provider<BillPaymentUseCase> billPaymentUseCaseProvider,
      Provider<OrderPaymentUseCase> orderPaymentUseCaseProvider,
      Provider<FeeOrderUseCase> feeOrderUseCaseProvider,
      Provider<BillDetailUseCase> billDetailUseCaseProvider,
      Provider<DetailServiceFeeUseCase> detailServiceFeeUseCaseProvider,
      Provider<GetBalanceEpayUseCase> balanceEpayUseCaseProvider,
      Provider<GetAmountGateUseCase> getAmountGateUseCaseProvider,
      Provider<PaymentMethodUseCase> paymentMethodUseCaseProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider,
      Provider<IWalletRepository> walletRepositoryProvider,
      Provider<LogEventRepository> logEventRepositoryProvider,
      Provider<Context> contextProvider) {
    // Only stores references; no provider is called here, so building the factory creates no
    // dependencies.
    this.billPaymentUseCaseProvider = billPaymentUseCaseProvider;
    this.orderPaymentUseCaseProvider = orderPaymentUseCaseProvider;
    this.feeOrderUseCaseProvider = feeOrderUseCaseProvider;
    this.billDetailUseCaseProvider = billDetailUseCaseProvider;
    this.detailServiceFeeUseCaseProvider = detailServiceFeeUseCaseProvider;
    this.balanceEpayUseCaseProvider = balanceEpayUseCaseProvider;
    this.getAmountGateUseCaseProvider = getAmountGateUseCaseProvider;
    this.paymentMethodUseCaseProvider = paymentMethodUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.logEventRepositoryProvider = logEventRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a fresh view model on every call, so the factory itself keeps no instance between
   * calls.
   */
  @Override
  public BillServicePaymentViewModel get() {
    // Every provider is called on each get, left to right in argument order. Whether a dependency
    // is shared or newly made therefore follows that provider's scope. If any provider throws,
    // construction stops before newInstance runs and the later providers are not called.
    return newInstance(billPaymentUseCaseProvider.get(), orderPaymentUseCaseProvider.get(), feeOrderUseCaseProvider.get(), billDetailUseCaseProvider.get(), detailServiceFeeUseCaseProvider.get(), balanceEpayUseCaseProvider.get(), getAmountGateUseCaseProvider.get(), paymentMethodUseCaseProvider.get(), paymentRepositoryProvider.get(), walletRepositoryProvider.get(), logEventRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point the component uses to obtain the factory; it does the same as the
   * constructor and returns a new factory on each call.
   */
  public static BillServicePaymentViewModel_Factory create(
      Provider<BillPaymentUseCase> billPaymentUseCaseProvider,
      Provider<OrderPaymentUseCase> orderPaymentUseCaseProvider,
      Provider<FeeOrderUseCase> feeOrderUseCaseProvider,
      Provider<BillDetailUseCase> billDetailUseCaseProvider,
      Provider<DetailServiceFeeUseCase> detailServiceFeeUseCaseProvider,
      Provider<GetBalanceEpayUseCase> balanceEpayUseCaseProvider,
      Provider<GetAmountGateUseCase> getAmountGateUseCaseProvider,
      Provider<PaymentMethodUseCase> paymentMethodUseCaseProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider,
      Provider<IWalletRepository> walletRepositoryProvider,
      Provider<LogEventRepository> logEventRepositoryProvider, Provider<Context> contextProvider) {
    return new BillServicePaymentViewModel_Factory(billPaymentUseCaseProvider, orderPaymentUseCaseProvider, feeOrderUseCaseProvider, billDetailUseCaseProvider, detailServiceFeeUseCaseProvider, balanceEpayUseCaseProvider, getAmountGateUseCaseProvider, paymentMethodUseCaseProvider, paymentRepositoryProvider, walletRepositoryProvider, logEventRepositoryProvider, contextProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without providers, for callers
   * that already hold the dependencies. Arguments go by position to the view model constructor, so
   * any change to that constructor's parameters needs the same change here, in get and in create.
   */
  public static BillServicePaymentViewModel newInstance(BillPaymentUseCase billPaymentUseCase,
      OrderPaymentUseCase orderPaymentUseCase, FeeOrderUseCase feeOrderUseCase,
      BillDetailUseCase billDetailUseCase, DetailServiceFeeUseCase detailServiceFeeUseCase,
      GetBalanceEpayUseCase balanceEpayUseCase, GetAmountGateUseCase getAmountGateUseCase,
      PaymentMethodUseCase paymentMethodUseCase, IPaymentRepository paymentRepository,
      IWalletRepository walletRepository, LogEventRepository logEventRepository,
      Context context) {
    return new BillServicePaymentViewModel(billPaymentUseCase, orderPaymentUseCase, feeOrderUseCase, billDetailUseCase, detailServiceFeeUseCase, balanceEpayUseCase, getAmountGateUseCase, paymentMethodUseCase, paymentRepository, walletRepository, logEventRepository, context);
  }
}
