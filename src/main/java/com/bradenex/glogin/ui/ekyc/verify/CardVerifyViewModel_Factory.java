/*
 * Builds CardVerifyViewModel instances for Dagger from three providers: a Context, a shop-register
 * repository and an eKYC repository. The constructor only stores the providers, and get() pulls
 * one value from each and passes them to newInstance, which runs the view model constructor.
 */
package com.bradenex.glogin.ui.ekyc.verify;

import android.content.Context;

import com.bradenex.shopservice.data.repository.IEKYCRepository;
import com.bradenex.shopservice.data.repository.IShopRegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardVerifyViewModel_Factory implements Factory<CardVerifyViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<IShopRegisterRepository> registerRepositoryProvider;

  private final Provider<IEKYCRepository> ekycRepositoryProvider;

  public CardVerifyViewModel_Factory(Provider<Context> contextProvider,
      Provider<IShopRegisterRepository> registerRepositoryProvider,
      Provider<IEKYCRepository> ekycRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.ekycRepositoryProvider = ekycRepositoryProvider;
  }

  @Override
  public CardVerifyViewModel get() {
    // Every call reads the providers in constructor-parameter order and returns a new view model.
    // Whether the dependencies themselves are shared between calls depends on how each provider is
    // scoped.
    return newInstance(contextProvider.get(), registerRepositoryProvider.get(), ekycRepositoryProvider.get());
  }

  public static CardVerifyViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IShopRegisterRepository> registerRepositoryProvider,
      Provider<IEKYCRepository> ekycRepositoryProvider) {
    return new CardVerifyViewModel_Factory(contextProvider, registerRepositoryProvider, ekycRepositoryProvider);
  }

  /**
   * Builds the view model straight from dependencies already in hand, without going through any
   * provider.
   */
  public static CardVerifyViewModel newInstance(Context context,
      IShopRegisterRepository registerRepository, IEKYCRepository ekycRepository) {
    return new CardVerifyViewModel(context, registerRepository, ekycRepository);
  }
}
