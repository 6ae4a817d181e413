/*
 * Yields an IBbsRepository by resolving a BaseControllerV2 from serviceProvider and passing it to
 * RepositoryModule.provideBbsRepositoryRepository through the static helper. The factory keeps
 * only the module and the provider. It builds nothing until get() is called and reuses nothing
 * between calls.
 */
package com.bradenex.sendrequireorder.di;

import com.bradenex.sendrequireorder.createbbs.bbs.domain.IBbsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class RepositoryModule_ProvideBbsRepositoryRepositoryFactory implements Factory<IBbsRepository> {
  private final RepositoryModule module;

  private final Provider<BaseControllerV2> serviceProvider;

  public RepositoryModule_ProvideBbsRepositoryRepositoryFactory(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IBbsRepository get() {
    return provideBbsRepositoryRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ProvideBbsRepositoryRepositoryFactory create(
      RepositoryModule module, Provider<BaseControllerV2> serviceProvider) {
    return new RepositoryModule_ProvideBbsRepositoryRepositoryFactory(module, serviceProvider);
  }

  public static IBbsRepository provideBbsRepositoryRepository(RepositoryModule instance,
      BaseControllerV2 service) {
    // Any null returned by provideBbsRepositoryRepository is turned into a NullPointerException
    // here rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideBbsRepositoryRepository(service));
  }
}
