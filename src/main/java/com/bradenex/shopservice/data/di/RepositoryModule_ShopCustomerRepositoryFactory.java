/*
 * Hands out ICustomerRepository objects made by RepositoryModule.shopCustomerRepository. The
 * ICustomerService they need is fetched through a provider on each request.
 */
package com.bradenex.shopservice.data.di;

import com.bradenex.shopservice.data.remote.services.ICustomerService;
import com.bradenex.shopservice.data.repository.ICustomerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ShopCustomerRepositoryFactory implements Factory<ICustomerRepository> {
  private final RepositoryModule module;

  private final Provider<ICustomerService> serviceProvider;

  public RepositoryModule_ShopCustomerRepositoryFactory(RepositoryModule module,
      Provider<ICustomerService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ICustomerRepository get() {
    // The service is resolved only now, so a failure in that provider shows up at request time
    // rather than when the factory is created.
    return shopCustomerRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ShopCustomerRepositoryFactory create(RepositoryModule module,
      Provider<ICustomerService> serviceProvider) {
    return new RepositoryModule_ShopCustomerRepositoryFactory(module, serviceProvider);
  }

  public static ICustomerRepository shopCustomerRepository(RepositoryModule instance,
      ICustomerService service) {
    // The module's return value must not be null; checkNotNullFromProvides throws
    // NullPointerException if it is.
    return Preconditions.checkNotNullFromProvides(instance.shopCustomerRepository(service));
  }
}
