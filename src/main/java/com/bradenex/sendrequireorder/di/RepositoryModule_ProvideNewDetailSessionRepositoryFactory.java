/*
 * Wraps RepositoryModule.provideNewDetailSessionRepository in a Dagger Factory for
 * INewDetailSessionRepository. A call to get() pulls a BaseControllerV2 from the stored provider
 * and hands it to the static helper. The helper calls the module method and refuses a null result.
 */
package com.bradenex.sendrequireorder.di;

import com.bradenex.sendrequireorder.createbbs.detailorderbbs.INewDetailSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNewDetailSessionRepositoryFactory implements Factory<INewDetailSessionRepository> {
  private final RepositoryModule module;

  /**
   * Not resolved at construction. The service is requested anew each time get() runs.
   */
  private final Provider<BaseControllerV2> serviceProvider;

  public RepositoryModule_ProvideNewDetailSessionRepositoryFactory(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public INewDetailSessionRepository get() {
    return provideNewDetailSessionRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ProvideNewDetailSessionRepositoryFactory create(
      RepositoryModule module, Provider<BaseControllerV2> serviceProvider) {
    return new RepositoryModule_ProvideNewDetailSessionRepositoryFactory(module, serviceProvider);
  }

  public static INewDetailSessionRepository provideNewDetailSessionRepository(
      RepositoryModule module, BaseControllerV2 service) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException here
    // rather than letting the null reach the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideNewDetailSessionRepository(service));
  }
}
