/*
 * Builds LoginMkpViewModel instances. On each call, get resolves the context and marketplace
 * repository providers and passes both to newInstance, which invokes the constructor. create wraps
 * the two providers into a new factory.
 */
package com.bradenex.glogin.ui.loginmkp;

import android.content.Context;

import com.bradenex.shopservice.data.repository.IMarketPlaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginMkpViewModel_Factory implements Factory<LoginMkpViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<IMarketPlaceRepository> mkpRepositoryProvider;

  public LoginMkpViewModel_Factory(Provider<Context> contextProvider,
      Provider<IMarketPlaceRepository> mkpRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.mkpRepositoryProvider = mkpRepositoryProvider;
  }

  @Override
  public LoginMkpViewModel get() {
    // Context is fetched before the repository, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), mkpRepositoryProvider.get());
  }

  public static LoginMkpViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IMarketPlaceRepository> mkpRepositoryProvider) {
    return new LoginMkpViewModel_Factory(contextProvider, mkpRepositoryProvider);
  }

  public static LoginMkpViewModel newInstance(Context context,
      IMarketPlaceRepository mkpRepository) {
    // Can be called directly when both values are already resolved, bypassing the providers.
    return new LoginMkpViewModel(context, mkpRepository);
  }
}
