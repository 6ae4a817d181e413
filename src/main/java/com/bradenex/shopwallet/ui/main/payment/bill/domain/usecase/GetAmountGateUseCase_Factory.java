/*
 * Builds GetAmountGateUseCase objects for Dagger, supplying a bill service repository and an IO
 * coroutine dispatcher from separate providers. get resolves both and forwards them to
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
public final class GetAmountGateUseCase_Factory implements Factory<GetAmountGateUseCase> {
  private final Provider<IBillServicePaymentRepository> billServiceRepositoryProvider;

  // Provider yielding the dispatcher used as the second constructor argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetAmountGateUseCase_Factory(
      Provider<IBillServicePaymentRepository> billServiceRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.billServiceRepositoryProvider = billServiceRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetAmountGateUseCase get() {
    // Each get queries both providers, repository first, and whether results are reused depends on
    // those bindings' scopes.
    return newInstance(billServiceRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetAmountGateUseCase_Factory create(
      Provider<IBillServicePaymentRepository> billServiceRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Wrapping the providers in create triggers no resolution, and that happens only inside get.
    return new GetAmountGateUseCase_Factory(billServiceRepositoryProvider, ioDispatcherProvider);
  }

  public static GetAmountGateUseCase newInstance(
      IBillServicePaymentRepository billServiceRepository, CoroutineDispatcher ioDispatcher) {
    return new GetAmountGateUseCase(billServiceRepository, ioDispatcher);
  }
}
