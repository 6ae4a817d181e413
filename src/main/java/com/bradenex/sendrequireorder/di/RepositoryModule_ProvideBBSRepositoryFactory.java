/*
 * Hands out a BBSRepository by resolving a BaseControllerV2 from serviceProvider and passing it to
 * RepositoryModule.provideBBSRepository. The static create method only wraps the two arguments,
 * and each get() runs the module method anew. The factory therefore holds no repository of its
 * own.
 */
package com.bradenex.sendrequireorder.di;

import com.bradenex.sendrequireorder.createbbs.BBSRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class RepositoryModule_ProvideBBSRepositoryFactory implements Factory<BBSRepository> {
  private final RepositoryModule module;

  private final Provider<BaseControllerV2> serviceProvider;

  public RepositoryModule_ProvideBBSRepositoryFactory(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BBSRepository get() {
    return provideBBSRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ProvideBBSRepositoryFactory create(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    return new RepositoryModule_ProvideBBSRepositoryFactory(module, serviceProvider);
  }

  public static BBSRepository provideBBSRepository(RepositoryModule instance,
      BaseControllerV2 service) {
    // A null from the module method is rejected here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBBSRepository(service));
  }
}
