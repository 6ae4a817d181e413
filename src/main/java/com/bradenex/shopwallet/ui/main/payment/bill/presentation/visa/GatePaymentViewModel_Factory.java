/*
 * Builds GatePaymentViewModel instances for Dagger from a log event repository provider. create
 * stores the provider once, and each get pulls a repository from it and hands it to newInstance,
 * which only calls the constructor.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.visa;

import com.bradenex.shoplogs.constant.data.LogEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatePaymentViewModel_Factory implements Factory<GatePaymentViewModel> {
  private final Provider<LogEventRepository> logEventRepositoryProvider;

  public GatePaymentViewModel_Factory(Provider<LogEventRepository> logEventRepositoryProvider) {
    this.logEventRepositoryProvider = logEventRepositoryProvider;
  }

  @Override
  public GatePaymentViewModel get() {
    // A fresh provider call happens per view model, so whether repositories are shared depends on
    // that provider's scope.
    return newInstance(logEventRepositoryProvider.get());
  }

  public static GatePaymentViewModel_Factory create(
      Provider<LogEventRepository> logEventRepositoryProvider) {
    return new GatePaymentViewModel_Factory(logEventRepositoryProvider);
  }

  public static GatePaymentViewModel newInstance(LogEventRepository logEventRepository) {
    return new GatePaymentViewModel(logEventRepository);
  }
}
