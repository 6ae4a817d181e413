/*
 * Builds TopUpViewModel instances for Dagger from two providers, one for an Android Context and
 * one for an IWalletRepository. get draws a value from each on every call and passes them to
 * newInstance, which calls the constructor in that argument order. create wraps both providers in
 * a new factory.
 */
package com.bradenex.shopwallet.ui.main.deposit;

import android.content.Context;

import com.bradenex.shopservice.data.repository.IWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpViewModel_Factory implements Factory<TopUpViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<IWalletRepository> repositoryProvider;

  public TopUpViewModel_Factory(Provider<Context> contextProvider,
      Provider<IWalletRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TopUpViewModel get() {
    // The context is fetched before the repository, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static TopUpViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IWalletRepository> repositoryProvider) {
    return new TopUpViewModel_Factory(contextProvider, repositoryProvider);
  }

  public static TopUpViewModel newInstance(Context context, IWalletRepository repository) {
    return new TopUpViewModel(context, repository);
  }
}
