/*
 * Builds BillDetailUseCase for Dagger from two providers, one for the bill service repository and
 * one for the IO coroutine dispatcher. get pulls a value from each and forwards them to
 * newInstance, which calls the constructor with the repository first and the dispatcher second.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase;

import com.bradenex.shopwallet.ui.main.payment.bill.domain.repository.IBillServicePaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillDetailUseCase_Factory implements Factory<BillDetailUseCase> {
  private final Provider<IBillServicePaymentRepository> billServiceRepositoryProvider;

  // Provider for the dispatcher passed as the second constructor argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BillDetailUseCase_Factory(
      Provider<IBillServicePaymentRepository> billServiceRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.billServiceRepositoryProvider = billServiceRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BillDetailUseCase get() {
    // Both providers are queried on every call, repository first, and whether instances are shared
    // depends on those bindings' scopes, not on this factory.
    return newInstance(billServiceRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static BillDetailUseCase_Factory create(
      Provider<IBillServicePaymentRepository> billServiceRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // create only stores the providers, and nothing is resolved until get runs.
    return new BillDetailUseCase_Factory(billServiceRepositoryProvider, ioDispatcherProvider);
  }

  public static BillDetailUseCase newInstance(
      IBillServicePaymentRepository billServiceRepository, CoroutineDispatcher ioDispatcher) {
    return new BillDetailUseCase(billServiceRepository, ioDispatcher);
  }
}
