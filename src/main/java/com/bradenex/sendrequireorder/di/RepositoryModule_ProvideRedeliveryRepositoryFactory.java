/*
 * Wraps RepositoryModule.provideRedeliveryRepository in a Dagger Factory for
 * IRedeliveryRepository. A get() call pulls a BaseControllerV2 from the stored provider and passes
 * it to the static helper. The helper delegates to the module and rejects a null return.
 */
package com.bradenex.sendrequireorder.di;

import com.bradenex.sendrequireorder.redelivery.IRedeliveryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRedeliveryRepositoryFactory implements Factory<IRedeliveryRepository> {
  private final RepositoryModule module;

  /**
   * Resolved on demand: each get() call makes its own serviceProvider.get() request.
   */
  private final Provider<BaseControllerV2> serviceProvider;

  public RepositoryModule_ProvideRedeliveryRepositoryFactory(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IRedeliveryRepository get() {
    return provideRedeliveryRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ProvideRedeliveryRepositoryFactory create(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    return new RepositoryModule_ProvideRedeliveryRepositoryFactory(module, serviceProvider);
  }

  public static IRedeliveryRepository provideRedeliveryRepository(RepositoryModule module,
      BaseControllerV2 service) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null, so injection
    // fails here instead of later.
    return Preconditions.checkNotNullFromProvides(module.provideRedeliveryRepository(service));
  }
}
