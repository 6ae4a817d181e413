/*
 * Dagger factory that builds a ListOrderWDViewModel around an IFancyRepository. The repository is
 * taken from a provider on each get call, while newInstance builds the view model directly from a
 * given repository.
 */
package com.bradenex.shopwallet.ui.main.listorder;

import com.bradenex.shopservice.data.repository.IFancyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListOrderWDViewModel_Factory implements Factory<ListOrderWDViewModel> {
  private final Provider<IFancyRepository> repositoryProvider;

  public ListOrderWDViewModel_Factory(Provider<IFancyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListOrderWDViewModel get() {
    // Each call asks the provider again and returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static ListOrderWDViewModel_Factory create(
      Provider<IFancyRepository> repositoryProvider) {
    return new ListOrderWDViewModel_Factory(repositoryProvider);
  }

  public static ListOrderWDViewModel newInstance(IFancyRepository repository) {
    return new ListOrderWDViewModel(repository);
  }
}
