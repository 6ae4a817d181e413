/*
 * Supplies IShopGatewayRepository objects built by RepositoryModule.shopGatewayRepository. The
 * IShopGatewayService they need is looked up through a provider each time get() is called.
 */
package com.bradenex.shopservice.data.di;

import com.bradenex.shopservice.data.remote.services.IShopGatewayService;
import com.bradenex.shopservice.data.repository.IShopGatewayRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ShopGatewayRepositoryFactory implements Factory<IShopGatewayRepository> {
  private final RepositoryModule module;

  private final Provider<IShopGatewayService> serviceProvider;

  public RepositoryModule_ShopGatewayRepositoryFactory(RepositoryModule module,
      Provider<IShopGatewayService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IShopGatewayRepository get() {
    // Every call makes a new service lookup and a new module call; this class holds no cached
    // repository.
    return shopGatewayRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ShopGatewayRepositoryFactory create(RepositoryModule module,
      Provider<IShopGatewayService> serviceProvider) {
    return new RepositoryModule_ShopGatewayRepositoryFactory(module, serviceProvider);
  }

  public static IShopGatewayRepository shopGatewayRepository(RepositoryModule instance,
      IShopGatewayService service) {
    // Can be called directly with a service that is already resolved. It applies the same non-null
    // check as get() and throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.shopGatewayRepository(service));
  }
}
