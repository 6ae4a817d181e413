/*
 * Builds QrInfoViewModel instances for Dagger from a single log event repository provider. create
 * wraps the provider, and get pulls a repository from it and passes it to newInstance, the plain
 * constructor call.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.qr;

import com.bradenex.shoplogs.constant.data.LogEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrInfoViewModel_Factory implements Factory<QrInfoViewModel> {
  private final Provider<LogEventRepository> logEventRepositoryProvider;

  public QrInfoViewModel_Factory(Provider<LogEventRepository> logEventRepositoryProvider) {
    this.logEventRepositoryProvider = logEventRepositoryProvider;
  }

  @Override
  public QrInfoViewModel get() {
    // The provider is asked again on every get, so sharing of the repository across view models
    // depends on that provider's scope.
    return newInstance(logEventRepositoryProvider.get());
  }

  public static QrInfoViewModel_Factory create(
      Provider<LogEventRepository> logEventRepositoryProvider) {
    return new QrInfoViewModel_Factory(logEventRepositoryProvider);
  }

  public static QrInfoViewModel newInstance(LogEventRepository logEventRepository) {
    return new QrInfoViewModel(logEventRepository);
  }
}
