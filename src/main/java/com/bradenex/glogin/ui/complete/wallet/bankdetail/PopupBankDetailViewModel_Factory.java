/*
 * Builds PopupBankDetailViewModel for Dagger from a context provider and a wallet repository
 * provider. get takes one value from each, context first, and hands them to newInstance, which
 * calls the constructor, so every call yields a new view model.
 */
package com.bradenex.glogin.ui.complete.wallet.bankdetail;

import android.content.Context;

import com.bradenex.shopservice.data.repository.IWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopupBankDetailViewModel_Factory implements Factory<PopupBankDetailViewModel> {
  /**
   * Both fields are providers, so the context and repository are looked up on each get and not
   * when the factory is created.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IWalletRepository> repositoryProvider;

  public PopupBankDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<IWalletRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PopupBankDetailViewModel get() {
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static PopupBankDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IWalletRepository> repositoryProvider) {
    return new PopupBankDetailViewModel_Factory(contextProvider, repositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a context and a repository and need no
   * providers.
   */
  public static PopupBankDetailViewModel newInstance(Context context,
      IWalletRepository repository) {
    return new PopupBankDetailViewModel(context, repository);
  }
}
