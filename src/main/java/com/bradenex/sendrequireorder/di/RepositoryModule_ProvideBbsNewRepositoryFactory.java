/*
 * Supplies a BbsNewRepository by fetching a BaseControllerV2 from serviceProvider on each get()
 * and giving it to RepositoryModule.provideBbsNewRepository. The module and provider are stored at
 * construction and never changed, so repeated get() calls differ only in what the module method
 * itself returns.
 */
package com.bradenex.sendrequireorder.di;

import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class RepositoryModule_ProvideBbsNewRepositoryFactory implements Factory<BbsNewRepository> {
  private final RepositoryModule module;

  private final Provider<BaseControllerV2> serviceProvider;

  public RepositoryModule_ProvideBbsNewRepositoryFactory(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BbsNewRepository get() {
    return provideBbsNewRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ProvideBbsNewRepositoryFactory create(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    return new RepositoryModule_ProvideBbsNewRepositoryFactory(module, serviceProvider);
  }

  public static BbsNewRepository provideBbsNewRepository(RepositoryModule instance,
      BaseControllerV2 service) {
    // checkNotNullFromProvides throws NullPointerException when provideBbsNewRepository returns
    // null, so a null never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideBbsNewRepository(service));
  }
}
