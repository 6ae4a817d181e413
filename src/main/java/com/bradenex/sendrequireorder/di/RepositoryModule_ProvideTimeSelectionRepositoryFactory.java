/*
 * Wraps RepositoryModule.provideTimeSelectionRepository in a Dagger Factory for
 * ITimeSelectionRepository. Every get() asks the stored provider for a BaseControllerV2 and
 * forwards it to the static helper. The helper invokes the module method and refuses null.
 */
package com.bradenex.sendrequireorder.di;

import com.bradenex.sendrequireorder.timeselection.ITimeSelectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTimeSelectionRepositoryFactory implements Factory<ITimeSelectionRepository> {
  private final RepositoryModule module;

  /**
   * Not touched at construction. Each get() requests the service anew from this provider.
   */
  private final Provider<BaseControllerV2> serviceProvider;

  public RepositoryModule_ProvideTimeSelectionRepositoryFactory(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ITimeSelectionRepository get() {
    return provideTimeSelectionRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ProvideTimeSelectionRepositoryFactory create(
      RepositoryModule module, Provider<BaseControllerV2> serviceProvider) {
    return new RepositoryModule_ProvideTimeSelectionRepositoryFactory(module, serviceProvider);
  }

  public static ITimeSelectionRepository provideTimeSelectionRepository(RepositoryModule module,
      BaseControllerV2 service) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null repository is stopped at this point.
    return Preconditions.checkNotNullFromProvides(module.provideTimeSelectionRepository(service));
  }
}
