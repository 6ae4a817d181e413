/*
 * Supplies RedeliveryViewModel objects to Dagger by combining an IRedeliveryRepository and a
 * Context, each read from its provider whenever get runs. The static create and newInstance
 * methods let other code build the factory from providers, or build the view model straight from
 * values it already holds, without going through get.
 */
package com.bradenex.sendrequireorder.redelivery;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeliveryViewModel_Factory implements Factory<RedeliveryViewModel> {
  private final Provider<IRedeliveryRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public RedeliveryViewModel_Factory(Provider<IRedeliveryRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RedeliveryViewModel get() {
    // Providers are resolved in constructor order, repository first and context second, and a new
    // view model is built on each call.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static RedeliveryViewModel_Factory create(
      Provider<IRedeliveryRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new RedeliveryViewModel_Factory(repositoryProvider, contextProvider);
  }

  public static RedeliveryViewModel newInstance(IRedeliveryRepository repository, Context context) {
    return new RedeliveryViewModel(repository, context);
  }
}
