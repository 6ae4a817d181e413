/*
 * Produces an ICustomerRateRepository by pulling a BaseControllerV2 from serviceProvider and
 * handing it to RepositoryModule.provideCustomerRateRepository. The order is fixed: the controller
 * is resolved first, then the module method runs, then the null check applies. No result is
 * remembered, so each get() repeats all three steps.
 */
package com.bradenex.sendrequireorder.di;

import com.bradenex.sendrequireorder.customerrate.ICustomerRateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCustomerRateRepositoryFactory implements Factory<ICustomerRateRepository> {
  private final RepositoryModule module;

  private final Provider<BaseControllerV2> serviceProvider;

  public RepositoryModule_ProvideCustomerRateRepositoryFactory(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ICustomerRateRepository get() {
    return provideCustomerRateRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ProvideCustomerRateRepositoryFactory create(
      RepositoryModule module, Provider<BaseControllerV2> serviceProvider) {
    return new RepositoryModule_ProvideCustomerRateRepositoryFactory(module, serviceProvider);
  }

  public static ICustomerRateRepository provideCustomerRateRepository(RepositoryModule instance,
      BaseControllerV2 service) {
    // Rejects a null from provideCustomerRateRepository with NullPointerException before it can be
    // injected anywhere.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerRateRepository(service));
  }
}
