/*
 * Produces IShopWrapFancyRepository values by passing the IWrapFancyService from its provider into
 * RepositoryModule.provideWrapFancyRepository, then checks the result for null.
 */
package com.bradenex.shopservice.data.di;

import com.bradenex.shopservice.data.remote.services.IWrapFancyService;
import com.bradenex.shopservice.data.repository.IShopWrapFancyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWrapFancyRepositoryFactory implements Factory<IShopWrapFancyRepository> {
  private final RepositoryModule module;

  /**
   * Read only inside get(), so the service is resolved when a repository is requested, not when
   * this factory is built.
   */
  private final Provider<IWrapFancyService> serviceProvider;

  public RepositoryModule_ProvideWrapFancyRepositoryFactory(RepositoryModule module,
      Provider<IWrapFancyService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IShopWrapFancyRepository get() {
    return provideWrapFancyRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ProvideWrapFancyRepositoryFactory create(RepositoryModule module,
      Provider<IWrapFancyService> serviceProvider) {
    // Does the same as the public constructor: it only stores the two arguments and calls neither
    // provider.
    return new RepositoryModule_ProvideWrapFancyRepositoryFactory(module, serviceProvider);
  }

  public static IShopWrapFancyRepository provideWrapFancyRepository(RepositoryModule instance,
      IWrapFancyService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideWrapFancyRepository(service));
  }
}
