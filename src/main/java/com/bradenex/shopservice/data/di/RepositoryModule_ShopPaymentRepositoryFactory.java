/*
 * Produces IPaymentRepository objects on request: get() reads an IPaymentService from its provider
 * and passes it to RepositoryModule.shopPaymentRepository.
 */
package com.bradenex.shopservice.data.di;

import com.bradenex.shopservice.data.remote.services.IPaymentService;
import com.bradenex.shopservice.data.repository.IPaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ShopPaymentRepositoryFactory implements Factory<IPaymentRepository> {
  private final RepositoryModule module;

  /**
   * Queried once per get() call, never in the constructor or in create.
   */
  private final Provider<IPaymentService> serviceProvider;

  public RepositoryModule_ShopPaymentRepositoryFactory(RepositoryModule module,
      Provider<IPaymentService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IPaymentRepository get() {
    return shopPaymentRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ShopPaymentRepositoryFactory create(RepositoryModule module,
      Provider<IPaymentService> serviceProvider) {
    return new RepositoryModule_ShopPaymentRepositoryFactory(module, serviceProvider);
  }

  public static IPaymentRepository shopPaymentRepository(RepositoryModule instance,
      IPaymentService service) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException. As a
    // result get() either returns a non-null repository or fails.
    return Preconditions.checkNotNullFromProvides(instance.shopPaymentRepository(service));
  }
}
