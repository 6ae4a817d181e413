/*
 * Builds WalletHistoryViewModel for Dagger. get asks the repository provider for an instance on
 * every call and passes it through newInstance to the constructor, so each view model gets
 * whatever repository the provider returns at that moment. create only wraps a provider in a new
 * factory.
 */
package com.bradenex.shopwallet.ui.main.history;

import com.bradenex.shopservice.data.repository.IWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletHistoryViewModel_Factory implements Factory<WalletHistoryViewModel> {
  private final Provider<IWalletRepository> repositoryProvider;

  public WalletHistoryViewModel_Factory(Provider<IWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WalletHistoryViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static WalletHistoryViewModel_Factory create(
      Provider<IWalletRepository> repositoryProvider) {
    return new WalletHistoryViewModel_Factory(repositoryProvider);
  }

  public static WalletHistoryViewModel newInstance(IWalletRepository repository) {
    return new WalletHistoryViewModel(repository);
  }
}
