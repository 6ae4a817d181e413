/*
 * Supplies CompleteViewModel instances to Dagger, built from a Context provider and an
 * IShopRegisterLoginRepository provider. Callers obtain the factory through create. Each get call
 * draws one value from each provider and hands them to newInstance, which forwards them in the
 * same order to the view model's constructor.
 */
package com.bradenex.glogin.ui.complete;

import android.content.Context;

import com.bradenex.shopservice.data.repository.IShopRegisterLoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteViewModel_Factory implements Factory<CompleteViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<IShopRegisterLoginRepository> shopRepositoryProvider;

  public CompleteViewModel_Factory(Provider<Context> contextProvider,
      Provider<IShopRegisterLoginRepository> shopRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public CompleteViewModel get() {
    // A fresh pair of provider lookups happens on every get, so each view model receives whatever
    // instances the bindings hand out at that moment.
    return newInstance(contextProvider.get(), shopRepositoryProvider.get());
  }

  public static CompleteViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IShopRegisterLoginRepository> shopRepositoryProvider) {
    return new CompleteViewModel_Factory(contextProvider, shopRepositoryProvider);
  }

  public static CompleteViewModel newInstance(Context context,
      IShopRegisterLoginRepository shopRepository) {
    return new CompleteViewModel(context, shopRepository);
  }
}
