/*
 * Builds ChangeMoneyOrderViewModel instances for Dagger from a repository provider and a Context
 * provider. create stores both providers in a new factory, and get reads each provider and hands
 * the results to newInstance, which calls the two-argument constructor.
 */
package com.bradenex.sendrequireorder.orderinfo.money;

import android.content.Context;

import com.bradenex.sendrequireorder.requestlist.IRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeMoneyOrderViewModel_Factory implements Factory<ChangeMoneyOrderViewModel> {
  private final Provider<IRequestRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public ChangeMoneyOrderViewModel_Factory(Provider<IRequestRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangeMoneyOrderViewModel get() {
    // Java evaluates the arguments left to right, so the repository provider is called before the
    // Context provider. Both are called again on every get, so sharing of either object follows
    // its provider's scope.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static ChangeMoneyOrderViewModel_Factory create(
      Provider<IRequestRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new ChangeMoneyOrderViewModel_Factory(repositoryProvider, contextProvider);
  }

  public static ChangeMoneyOrderViewModel newInstance(IRequestRepository repository,
      Context context) {
    return new ChangeMoneyOrderViewModel(repository, context);
  }
}
