/*
 * Produces RegisterViewModel instances for Dagger from three providers: an Android Context, the
 * shop register repository and the fancy repository. The constructor and create() only store the
 * providers, and nothing is resolved until get(). Each get() pulls one value from each provider
 * and hands them to newInstance in the order context, register, fancy.
 */
package com.bradenex.glogin.ui.register;

import android.content.Context;

import com.bradenex.shopservice.data.repository.IFancyRepository;
import com.bradenex.shopservice.data.repository.IShopRegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  /**
   * Kept as a Provider so the Context is looked up at each get(), not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IShopRegisterRepository> registerRepositoryProvider;

  private final Provider<IFancyRepository> fancyRepositoryProvider;

  public RegisterViewModel_Factory(Provider<Context> contextProvider,
      Provider<IShopRegisterRepository> registerRepositoryProvider,
      Provider<IFancyRepository> fancyRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.fancyRepositoryProvider = fancyRepositoryProvider;
  }

  @Override
  public RegisterViewModel get() {
    return newInstance(contextProvider.get(), registerRepositoryProvider.get(), fancyRepositoryProvider.get());
  }

  public static RegisterViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IShopRegisterRepository> registerRepositoryProvider,
      Provider<IFancyRepository> fancyRepositoryProvider) {
    return new RegisterViewModel_Factory(contextProvider, registerRepositoryProvider, fancyRepositoryProvider);
  }

  /**
   * The argument order here must match the RegisterViewModel constructor exactly.
   */
  public static RegisterViewModel newInstance(Context context,
      IShopRegisterRepository registerRepository, IFancyRepository fancyRepository) {
    return new RegisterViewModel(context, registerRepository, fancyRepository);
  }
}
