/*
 * Builds IWarehouseRepository objects on demand from a warehouse service and an Android Context.
 * Both are read from providers and passed to RepositoryModule.provideWarehouseRepository.
 */
package com.bradenex.shopservice.data.di;

import android.content.Context;

import com.bradenex.shopservice.data.remote.services.IWarehouseService;
import com.bradenex.shopservice.data.repository.IWarehouseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWarehouseRepositoryFactory implements Factory<IWarehouseRepository> {
  private final RepositoryModule module;

  private final Provider<IWarehouseService> serviceProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideWarehouseRepositoryFactory(RepositoryModule module,
      Provider<IWarehouseService> serviceProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IWarehouseRepository get() {
    // No instance is cached here. Every get() resolves both providers again, the service first and
    // then the Context, and calls the module method again.
    return provideWarehouseRepository(module, serviceProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideWarehouseRepositoryFactory create(RepositoryModule module,
      Provider<IWarehouseService> serviceProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideWarehouseRepositoryFactory(module, serviceProvider, contextProvider);
  }

  public static IWarehouseRepository provideWarehouseRepository(RepositoryModule instance,
      IWarehouseService service, Context context) {
    // Static entry point that get() also uses. checkNotNullFromProvides turns a null result from
    // the module into a NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideWarehouseRepository(service, context));
  }
}
