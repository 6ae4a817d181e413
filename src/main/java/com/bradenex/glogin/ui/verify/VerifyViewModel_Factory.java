/*
 * Builds VerifyViewModel instances for Dagger. It holds one provider for each constructor argument
 * and resolves all three again on each get call, so every call yields a new view model built from
 * whatever those providers currently return.
 */
package com.bradenex.glogin.ui.verify;

import android.content.Context;

import com.bradenex.shopservice.data.repository.IFulfilmentRepository;
import com.bradenex.shopservice.data.repository.IShopRegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyViewModel_Factory implements Factory<VerifyViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<IShopRegisterRepository> registerRepositoryProvider;

  private final Provider<IFulfilmentRepository> fulfilmentRepositoryProvider;

  public VerifyViewModel_Factory(Provider<Context> contextProvider,
      Provider<IShopRegisterRepository> registerRepositoryProvider,
      Provider<IFulfilmentRepository> fulfilmentRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.fulfilmentRepositoryProvider = fulfilmentRepositoryProvider;
  }

  @Override
  public VerifyViewModel get() {
    // The providers are resolved in constructor order (context, register repository, fulfilment
    // repository), and newInstance passes the results straight to the constructor.
    return newInstance(contextProvider.get(), registerRepositoryProvider.get(), fulfilmentRepositoryProvider.get());
  }

  /**
   * Only wraps the given providers and calls none of them, so nothing is resolved until get runs.
   */
  public static VerifyViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IShopRegisterRepository> registerRepositoryProvider,
      Provider<IFulfilmentRepository> fulfilmentRepositoryProvider) {
    return new VerifyViewModel_Factory(contextProvider, registerRepositoryProvider, fulfilmentRepositoryProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without going through any
   * provider.
   */
  public static VerifyViewModel newInstance(Context context,
      IShopRegisterRepository registerRepository, IFulfilmentRepository fulfilmentRepository) {
    return new VerifyViewModel(context, registerRepository, fulfilmentRepository);
  }
}
