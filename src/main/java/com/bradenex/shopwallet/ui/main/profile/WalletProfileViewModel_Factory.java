/*
 * Builds WalletProfileViewModel instances from three providers for the dependency graph. The
 * constructor only stores the providers. get() pulls a fresh value from each provider at call time
 * and passes them to the view model constructor in wallet repository, repository, context order,
 * so each call yields a new view model. create and newInstance are static shortcuts for building
 * the factory or the view model directly.
 */
package com.bradenex.shopwallet.ui.main.profile;

import android.content.Context;

import com.bradenex.shopservice.data.repository.IFancyRepository;
import com.bradenex.shopservice.data.repository.IWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletProfileViewModel_Factory implements Factory<WalletProfileViewModel> {
  private final Provider<IWalletRepository> walletRepositoryProvider;

  private final Provider<IFancyRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public WalletProfileViewModel_Factory(Provider<IWalletRepository> walletRepositoryProvider,
      Provider<IFancyRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletProfileViewModel get() {
    // Providers are read on every call and not cached here.
    return newInstance(walletRepositoryProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static WalletProfileViewModel_Factory create(
      Provider<IWalletRepository> walletRepositoryProvider,
      Provider<IFancyRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new WalletProfileViewModel_Factory(walletRepositoryProvider, repositoryProvider, contextProvider);
  }

  public static WalletProfileViewModel newInstance(IWalletRepository walletRepository,
      IFancyRepository repository, Context context) {
    return new WalletProfileViewModel(walletRepository, repository, context);
  }
}
