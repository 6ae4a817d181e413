/*
 * Builds ForgetViewModel instances for Dagger from six providers: a Context, repositories for shop
 * registration, marketplace, storage and the fancy repository, and ForgetPasswordRepository. The
 * factory is built either through its constructor or through create() with the same arguments, and
 * it holds the providers unchanged. Only get() resolves them, passing the values to newInstance,
 * which calls the view model constructor.
 */
package com.bradenex.glogin.ui.forget;

import android.content.Context;

import com.bradenex.shopservice.data.repository.IFancyRepository;
import com.bradenex.shopservice.data.repository.IMarketPlaceRepository;
import com.bradenex.shopservice.data.repository.IShopRegisterRepository;
import com.bradenex.shopservice.data.repository.IStorageRepository;
import com.bradenex.shopservice.data.repository.impl.ForgetPasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetViewModel_Factory implements Factory<ForgetViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<IShopRegisterRepository> registerRepositoryProvider;

  private final Provider<IMarketPlaceRepository> mkpRepositoryProvider;

  private final Provider<IStorageRepository> storageRepositoryProvider;

  private final Provider<IFancyRepository> fancyRepositoryProvider;

  /**
   * Unlike the other repository providers, this one is typed on ForgetPasswordRepository from the
   * repository impl package rather than on an I-prefixed type.
   */
  private final Provider<ForgetPasswordRepository> forgetPasswordRepositoryProvider;

  /**
   * Only stores the six providers and calls none of them, so no dependency is created before get()
   * runs.
   */
  public ForgetViewModel_Factory(Provider<Context> contextProvider,
      Provider<IShopRegisterRepository> registerRepositoryProvider,
      Provider<IMarketPlaceRepository> mkpRepositoryProvider,
      Provider<IStorageRepository> storageRepositoryProvider,
      Provider<IFancyRepository> fancyRepositoryProvider,
      Provider<ForgetPasswordRepository> forgetPasswordRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.mkpRepositoryProvider = mkpRepositoryProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.fancyRepositoryProvider = fancyRepositoryProvider;
    this.forgetPasswordRepositoryProvider = forgetPasswordRepositoryProvider;
  }

  @Override
  public ForgetViewModel get() {
    // Every call pulls one value from each of the six providers in constructor-parameter order and
    // builds a new ForgetViewModel. An exception thrown by any provider propagates out of get(),
    // and no view model is built.
    return newInstance(contextProvider.get(), registerRepositoryProvider.get(), mkpRepositoryProvider.get(), storageRepositoryProvider.get(), fancyRepositoryProvider.get(), forgetPasswordRepositoryProvider.get());
  }

  /**
   * Static creation method that takes the same arguments in the same order as the constructor and
   * only forwards them to it.
   */
  public static ForgetViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IShopRegisterRepository> registerRepositoryProvider,
      Provider<IMarketPlaceRepository> mkpRepositoryProvider,
      Provider<IStorageRepository> storageRepositoryProvider,
      Provider<IFancyRepository> fancyRepositoryProvider,
      Provider<ForgetPasswordRepository> forgetPasswordRepositoryProvider) {
    return new ForgetViewModel_Factory(contextProvider, registerRepositoryProvider, mkpRepositoryProvider, storageRepositoryProvider, fancyRepositoryProvider, forgetPasswordRepositoryProvider);
  }

  /**
   * Lets callers that already hold all six dependencies build the view model directly, bypassing
   * the providers.
   */
  public static ForgetViewModel newInstance(Context context,
      IShopRegisterRepository registerRepository, IMarketPlaceRepository mkpRepository,
      IStorageRepository storageRepository, IFancyRepository fancyRepository,
      ForgetPasswordRepository forgetPasswordRepository) {
    return new ForgetViewModel(context, registerRepository, mkpRepository, storageRepository, fancyRepository, forgetPasswordRepository);
  }
}
