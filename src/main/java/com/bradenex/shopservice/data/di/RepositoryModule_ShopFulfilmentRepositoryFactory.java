/*
 * Creates IFulfilmentRepository instances by passing the IFulfilmentService from its provider into
 * RepositoryModule.shopFulfilmentRepository, and rejects a null result.
 */
package com.bradenex.shopservice.data.di;

import com.bradenex.shopservice.data.remote.services.IFulfilmentService;
import com.bradenex.shopservice.data.repository.IFulfilmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ShopFulfilmentRepositoryFactory implements Factory<IFulfilmentRepository> {
  /**
   * Shared module instance; every get() on this factory calls the shopFulfilmentRepository method
   * of this same object.
   */
  private final RepositoryModule module;

  private final Provider<IFulfilmentService> serviceProvider;

  public RepositoryModule_ShopFulfilmentRepositoryFactory(RepositoryModule module,
      Provider<IFulfilmentService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IFulfilmentRepository get() {
    // Resolves the service anew on each call, so two calls can produce two distinct repositories.
    return shopFulfilmentRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ShopFulfilmentRepositoryFactory create(RepositoryModule module,
      Provider<IFulfilmentService> serviceProvider) {
    // Only stores the two arguments and calls no provider until get() runs, so it is cheap to call
    // while the graph is being set up.
    return new RepositoryModule_ShopFulfilmentRepositoryFactory(module, serviceProvider);
  }

  public static IFulfilmentRepository shopFulfilmentRepository(RepositoryModule instance,
      IFulfilmentService service) {
    return Preconditions.checkNotNullFromProvides(instance.shopFulfilmentRepository(service));
  }
}
