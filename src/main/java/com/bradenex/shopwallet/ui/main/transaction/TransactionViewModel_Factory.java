/*
 * Builds TransactionViewModel for dependency injection by taking a repository from the provider;
 * each get call creates a new view model instance with whatever instance the provider returns.
 */
package com.bradenex.shopwallet.ui.main.transaction;

import com.bradenex.shopservice.data.repository.IFancyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionViewModel_Factory implements Factory<TransactionViewModel> {
  private final Provider<IFancyRepository> repositoryProvider;

  public TransactionViewModel_Factory(Provider<IFancyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransactionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TransactionViewModel_Factory create(Provider<IFancyRepository> repositoryProvider) {
    return new TransactionViewModel_Factory(repositoryProvider);
  }

  public static TransactionViewModel newInstance(IFancyRepository repository) {
    return new TransactionViewModel(repository);
  }
}
