/*
 * Supplies an IGPackageRepository by taking a BaseControllerV2 from serviceProvider and passing it
 * to RepositoryModule.provideGPackageRepository through the static helper. Because the factory
 * stores no result, two get() calls return whatever the module method builds each time. That may
 * be two separate repositories.
 */
package com.bradenex.sendrequireorder.di;

import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class RepositoryModule_ProvideGPackageRepositoryFactory implements Factory<IGPackageRepository> {
  private final RepositoryModule module;

  private final Provider<BaseControllerV2> serviceProvider;

  public RepositoryModule_ProvideGPackageRepositoryFactory(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IGPackageRepository get() {
    return provideGPackageRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ProvideGPackageRepositoryFactory create(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    return new RepositoryModule_ProvideGPackageRepositoryFactory(module, serviceProvider);
  }

  public static IGPackageRepository provideGPackageRepository(RepositoryModule instance,
      BaseControllerV2 service) {
    // checkNotNullFromProvides throws NullPointerException if provideGPackageRepository returns
    // null, keeping nulls out of injected fields.
    return Preconditions.checkNotNullFromProvides(instance.provideGPackageRepository(service));
  }
}
