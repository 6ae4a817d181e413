/*
 * Creates CompleteBankViewModel objects for Dagger, with the same inputs as the other completion
 * view model: a Context and an IShopRegisterLoginRepository, each taken from its own provider.
 * create stores the two providers in a new factory. get resolves both providers on each call and
 * sends the results to newInstance, which invokes the bank view model's constructor.
 */
package com.bradenex.glogin.ui.complete.bank;

import android.content.Context;

import com.bradenex.shopservice.data.repository.IShopRegisterLoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteBankViewModel_Factory implements Factory<CompleteBankViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<IShopRegisterLoginRepository> shopRepositoryProvider;

  public CompleteBankViewModel_Factory(Provider<Context> contextProvider,
      Provider<IShopRegisterLoginRepository> shopRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public CompleteBankViewModel get() {
    // The order matters: newInstance expects the Context first and the repository second, matching
    // the constructor it calls.
    return newInstance(contextProvider.get(), shopRepositoryProvider.get());
  }

  public static CompleteBankViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IShopRegisterLoginRepository> shopRepositoryProvider) {
    return new CompleteBankViewModel_Factory(contextProvider, shopRepositoryProvider);
  }

  public static CompleteBankViewModel newInstance(Context context,
      IShopRegisterLoginRepository shopRepository) {
    return new CompleteBankViewModel(context, shopRepository);
  }
}
