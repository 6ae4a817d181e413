/*
 * Wraps RepositoryModule.providePillarRepository in a Dagger Factory for IPillarRepository. Every
 * get() asks the stored provider for a BaseControllerV2 and sends it through the static helper.
 * The helper invokes the module and rejects null.
 */
package com.bradenex.sendrequireorder.di;

import com.bradenex.sendrequireorder.pillar.domain.IPillarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePillarRepositoryFactory implements Factory<IPillarRepository> {
  private final RepositoryModule module;

  /**
   * Queried on each get(), never at construction time.
   */
  private final Provider<BaseControllerV2> serviceProvider;

  public RepositoryModule_ProvidePillarRepositoryFactory(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IPillarRepository get() {
    return providePillarRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ProvidePillarRepositoryFactory create(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    return new RepositoryModule_ProvidePillarRepositoryFactory(module, serviceProvider);
  }

  public static IPillarRepository providePillarRepository(RepositoryModule module,
      BaseControllerV2 service) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // stopping a null repository here.
    return Preconditions.checkNotNullFromProvides(module.providePillarRepository(service));
  }
}
