/*
 * Wraps RepositoryModule.provideOrderDetailsRepository in a Dagger Factory for
 * IOrderDetailsRepository. Each get() fetches a BaseControllerV2 from the held provider and routes
 * it through the static helper. The helper calls the module method and fails on a null return.
 */
package com.bradenex.sendrequireorder.di;

import com.bradenex.sendrequireorder.orderdetails.IOrderDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOrderDetailsRepositoryFactory implements Factory<IOrderDetailsRepository> {
  private final RepositoryModule module;

  /**
   * Read lazily: serviceProvider.get() runs once per get() call, not when the factory is built.
   */
  private final Provider<BaseControllerV2> serviceProvider;

  public RepositoryModule_ProvideOrderDetailsRepositoryFactory(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IOrderDetailsRepository get() {
    return provideOrderDetailsRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ProvideOrderDetailsRepositoryFactory create(
      RepositoryModule module, Provider<BaseControllerV2> serviceProvider) {
    return new RepositoryModule_ProvideOrderDetailsRepositoryFactory(module, serviceProvider);
  }

  public static IOrderDetailsRepository provideOrderDetailsRepository(RepositoryModule module,
      BaseControllerV2 service) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException, so
    // consumers never see null.
    return Preconditions.checkNotNullFromProvides(module.provideOrderDetailsRepository(service));
  }
}
