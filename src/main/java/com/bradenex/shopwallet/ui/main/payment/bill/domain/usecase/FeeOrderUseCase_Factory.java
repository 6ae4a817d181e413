/*
 * Assembles FeeOrderUseCase for Dagger from a bill service repository provider and an IO coroutine
 * dispatcher provider. get takes one value from each and passes them through newInstance to the
 * constructor, repository first and dispatcher second.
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
public final class FeeOrderUseCase_Factory implements Factory<FeeOrderUseCase> {
  private final Provider<IBillServicePaymentRepository> billServiceRepositoryProvider;

  // Provider of the dispatcher passed as the use case's second constructor argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FeeOrderUseCase_Factory(
      Provider<IBillServicePaymentRepository> billServiceRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.billServiceRepositoryProvider = billServiceRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FeeOrderUseCase get() {
    // The providers are consulted anew on each call, so instance sharing follows the bindings'
    // scopes rather than anything here.
    return newInstance(billServiceRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static FeeOrderUseCase_Factory create(
      Provider<IBillServicePaymentRepository> billServiceRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // create keeps the providers without calling them, and resolution waits for get.
    return new FeeOrderUseCase_Factory(billServiceRepositoryProvider, ioDispatcherProvider);
  }

  public static FeeOrderUseCase newInstance(IBillServicePaymentRepository billServiceRepository,
      CoroutineDispatcher ioDispatcher) {
    return new FeeOrderUseCase(billServiceRepository, ioDispatcher);
  }
}
