/*
 * Produces an IAddWareHouseRepository by taking a BaseControllerV2 from serviceProvider and
 * passing it to RepositoryModule.provideAddWareHouseRepository. That controller has its own
 * factory in this module, RepositoryModule_BindBaseControllerFactory. Nothing is cached, so every
 * get() asks the module for a repository again.
 */
package com.bradenex.sendrequireorder.di;

import com.bradenex.sendrequireorder.addwarehouse.IAddWareHouseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAddWareHouseRepositoryFactory implements Factory<IAddWareHouseRepository> {
  private final RepositoryModule module;

  private final Provider<BaseControllerV2> serviceProvider;

  public RepositoryModule_ProvideAddWareHouseRepositoryFactory(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IAddWareHouseRepository get() {
    return provideAddWareHouseRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ProvideAddWareHouseRepositoryFactory create(
      RepositoryModule module, Provider<BaseControllerV2> serviceProvider) {
    return new RepositoryModule_ProvideAddWareHouseRepositoryFactory(module, serviceProvider);
  }

  public static IAddWareHouseRepository provideAddWareHouseRepository(RepositoryModule instance,
      BaseControllerV2 service) {
    // Fails fast with NullPointerException if provideAddWareHouseRepository returns null, so
    // callers of get() always receive a repository.
    return Preconditions.checkNotNullFromProvides(instance.provideAddWareHouseRepository(service));
  }
}
