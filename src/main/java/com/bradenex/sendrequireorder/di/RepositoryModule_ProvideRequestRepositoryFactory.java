/*
 * Wraps RepositoryModule.provideRequestRepository in a Dagger Factory for IRequestRepository.
 * Unlike the single-argument factories alongside it, this one needs both a BaseControllerV2 and an
 * Android Context. Each get() pulls both from their providers and calls the module through the
 * static helper, which rejects null.
 */
package com.bradenex.sendrequireorder.di;

import android.content.Context;

import com.bradenex.sendrequireorder.requestlist.IRequestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRequestRepositoryFactory implements Factory<IRequestRepository> {
  private final RepositoryModule module;

  private final Provider<BaseControllerV2> serviceProvider;

  /**
   * Supplies the Context the module method takes as its second argument. It is fetched only when
   * get() runs.
   */
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideRequestRepositoryFactory(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IRequestRepository get() {
    // Java evaluates arguments left to right, so the service is resolved before the context on
    // every call.
    return provideRequestRepository(module, serviceProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideRequestRepositoryFactory create(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideRequestRepositoryFactory(module, serviceProvider, contextProvider);
  }

  public static IRequestRepository provideRequestRepository(RepositoryModule module,
      BaseControllerV2 service, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null for the
    // given service and context.
    return Preconditions.checkNotNullFromProvides(module.provideRequestRepository(service, context));
  }
}
