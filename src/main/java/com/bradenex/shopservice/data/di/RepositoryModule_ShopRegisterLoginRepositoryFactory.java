/*
 * Builds IShopRegisterLoginRepository instances by passing the IShopRegister service from its
 * provider to RepositoryModule.shopRegisterLoginRepository.
 */
package com.bradenex.shopservice.data.di;

import com.bradenex.shopservice.data.remote.services.IShopRegister;
import com.bradenex.shopservice.data.repository.IShopRegisterLoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ShopRegisterLoginRepositoryFactory implements Factory<IShopRegisterLoginRepository> {
  private final RepositoryModule module;

  /**
   * Provider of the IShopRegister dependency, which is the only input the module method takes.
   */
  private final Provider<IShopRegister> serviceProvider;

  public RepositoryModule_ShopRegisterLoginRepositoryFactory(RepositoryModule module,
      Provider<IShopRegister> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IShopRegisterLoginRepository get() {
    // Every call resolves the provider again and runs the module method again. The factory returns
    // whatever each module call produces and keeps none of it.
    return shopRegisterLoginRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ShopRegisterLoginRepositoryFactory create(RepositoryModule module,
      Provider<IShopRegister> serviceProvider) {
    return new RepositoryModule_ShopRegisterLoginRepositoryFactory(module, serviceProvider);
  }

  public static IShopRegisterLoginRepository shopRegisterLoginRepository(RepositoryModule instance,
      IShopRegister service) {
    // Throws NullPointerException through checkNotNullFromProvides when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.shopRegisterLoginRepository(service));
  }
}
