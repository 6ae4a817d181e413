/*
 * Builds WalletTrackingViewModel instances for Dagger. On each get() it asks the provider for the
 * repository.
 */
package com.bradenex.shopwallet.ui.main.tracking;

import com.bradenex.shopservice.data.repository.IWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletTrackingViewModel_Factory implements Factory<WalletTrackingViewModel> {
  private final Provider<IWalletRepository> repositoryProvider;

  public WalletTrackingViewModel_Factory(Provider<IWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WalletTrackingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static WalletTrackingViewModel_Factory create(
      Provider<IWalletRepository> repositoryProvider) {
    return new WalletTrackingViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path that constructs the view model from a repository that is already resolved; get()
   * delegates here.
   */
  public static WalletTrackingViewModel newInstance(IWalletRepository repository) {
    return new WalletTrackingViewModel(repository);
  }
}
