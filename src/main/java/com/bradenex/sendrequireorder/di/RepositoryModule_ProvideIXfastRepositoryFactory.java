/*
 * Provides an IXfastRepository by asking serviceProvider for a BaseControllerV2 on every get() and
 * handing it to RepositoryModule.provideIXfastRepository. The create method is a plain constructor
 * wrapper, and the static helper performs the module call together with its null check. This
 * factory keeps no state beyond its two final fields.
 */
package com.bradenex.sendrequireorder.di;

import com.bradenex.sendrequireorder.createordernew.domain.repository.IXfastRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class RepositoryModule_ProvideIXfastRepositoryFactory implements Factory<IXfastRepository> {
  private final RepositoryModule module;

  private final Provider<BaseControllerV2> serviceProvider;

  public RepositoryModule_ProvideIXfastRepositoryFactory(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IXfastRepository get() {
    return provideIXfastRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ProvideIXfastRepositoryFactory create(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    return new RepositoryModule_ProvideIXfastRepositoryFactory(module, serviceProvider);
  }

  public static IXfastRepository provideIXfastRepository(RepositoryModule instance,
      BaseControllerV2 service) {
    // Throws NullPointerException when provideIXfastRepository returns null, so the value handed
    // to consumers is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideIXfastRepository(service));
  }
}
