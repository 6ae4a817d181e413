/*
 * Builds LinkBankViewModel instances for dependency injection. get reads a repository and a
 * context from the providers on each call and passes them to the constructor, so each call returns
 * a new view model. create and newInstance are static entry points for the same two steps.
 */
package com.bradenex.shopwallet.ui.main.linkbank;

import android.content.Context;

import com.bradenex.shopservice.data.repository.IWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkBankViewModel_Factory implements Factory<LinkBankViewModel> {
  private final Provider<IWalletRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public LinkBankViewModel_Factory(Provider<IWalletRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinkBankViewModel get() {
    // The providers are read at call time, not when the factory is built.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static LinkBankViewModel_Factory create(Provider<IWalletRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new LinkBankViewModel_Factory(repositoryProvider, contextProvider);
  }

  public static LinkBankViewModel newInstance(IWalletRepository repository, Context context) {
    return new LinkBankViewModel(repository, context);
  }
}
