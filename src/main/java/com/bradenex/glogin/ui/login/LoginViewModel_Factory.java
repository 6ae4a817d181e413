/*
 * Builds LoginViewModel instances from five dependencies. The factory keeps one Provider per
 * constructor argument. On every call, get resolves all five and passes them to newInstance, which
 * calls the constructor in this order: context, register repository, fancy repository, fulfilment
 * repository, config. create is the static entry point that wraps the five providers. newInstance
 * can also be called directly with values that are already resolved.
 */
package com.bradenex.glogin.ui.login;

import android.content.Context;

import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.shopservice.data.repository.IFancyRegisterRepository;
import com.bradenex.shopservice.data.repository.IFulfilmentRepository;
import com.bradenex.shopservice.data.repository.IShopRegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Kept unresolved so that each get call fetches values at that moment; nothing is looked up at
   * construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IShopRegisterRepository> registerRepositoryProvider;

  private final Provider<IFancyRegisterRepository> fancyRepositoryProvider;

  private final Provider<IFulfilmentRepository> fulfilmentRepositoryProvider;

  private final Provider<ConfigServiceProvider> configProvider;

  public LoginViewModel_Factory(Provider<Context> contextProvider,
      Provider<IShopRegisterRepository> registerRepositoryProvider,
      Provider<IFancyRegisterRepository> fancyRepositoryProvider,
      Provider<IFulfilmentRepository> fulfilmentRepositoryProvider,
      Provider<ConfigServiceProvider> configProvider) {
    this.contextProvider = contextProvider;
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.fancyRepositoryProvider = fancyRepositoryProvider;
    this.fulfilmentRepositoryProvider = fulfilmentRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public LoginViewModel get() {
    // Arguments are fetched left to right, so a provider that throws stops construction before any
    // later provider is queried.
    return newInstance(contextProvider.get(), registerRepositoryProvider.get(), fancyRepositoryProvider.get(), fulfilmentRepositoryProvider.get(), configProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IShopRegisterRepository> registerRepositoryProvider,
      Provider<IFancyRegisterRepository> fancyRepositoryProvider,
      Provider<IFulfilmentRepository> fulfilmentRepositoryProvider,
      Provider<ConfigServiceProvider> configProvider) {
    return new LoginViewModel_Factory(contextProvider, registerRepositoryProvider, fancyRepositoryProvider, fulfilmentRepositoryProvider, configProvider);
  }

  public static LoginViewModel newInstance(Context context,
      IShopRegisterRepository registerRepository, IFancyRegisterRepository fancyRepository,
      IFulfilmentRepository fulfilmentRepository, ConfigServiceProvider config) {
    // Argument order here must match the LoginViewModel constructor signature exactly.
    return new LoginViewModel(context, registerRepository, fancyRepository, fulfilmentRepository, config);
  }
}
