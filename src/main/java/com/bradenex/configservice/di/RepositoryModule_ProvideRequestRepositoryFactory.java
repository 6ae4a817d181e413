/*
 * Supplies IConfigRepository by passing the BaseControllerV2 from serviceProvider to
 * RepositoryModule.provideRequestRepository. The controller is fetched on each get(), so whether
 * it is shared depends on that provider's scope, not on this factory.
 */
package com.bradenex.configservice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRequestRepositoryFactory implements Factory<IConfigRepository> {
  private final RepositoryModule module;

  private final Provider<BaseControllerV2> serviceProvider;

  public RepositoryModule_ProvideRequestRepositoryFactory(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IConfigRepository get() {
    return provideRequestRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ProvideRequestRepositoryFactory create(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    return new RepositoryModule_ProvideRequestRepositoryFactory(module, serviceProvider);
  }

  /**
   * A null result from the module is rejected with NullPointerException, so the graph never holds
   * a null repository.
   */
  public static IConfigRepository provideRequestRepository(RepositoryModule instance,
      BaseControllerV2 service) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestRepository(service));
  }
}
