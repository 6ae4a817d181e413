/*
 * Creates an IDetailDraftOrderRepository each time get() runs by resolving a BaseControllerV2 from
 * serviceProvider and passing it to RepositoryModule.provideDetailDraftRepository. Construction
 * only stores the module and provider. All real work, including the null check, is deferred to the
 * static helper that get() calls.
 */
package com.bradenex.sendrequireorder.di;

import com.bradenex.sendrequireorder.createbbs.detailorderdraft.IDetailDraftOrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDetailDraftRepositoryFactory implements Factory<IDetailDraftOrderRepository> {
  private final RepositoryModule module;

  private final Provider<BaseControllerV2> serviceProvider;

  public RepositoryModule_ProvideDetailDraftRepositoryFactory(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IDetailDraftOrderRepository get() {
    return provideDetailDraftRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ProvideDetailDraftRepositoryFactory create(
      RepositoryModule module, Provider<BaseControllerV2> serviceProvider) {
    return new RepositoryModule_ProvideDetailDraftRepositoryFactory(module, serviceProvider);
  }

  public static IDetailDraftOrderRepository provideDetailDraftRepository(RepositoryModule instance,
      BaseControllerV2 service) {
    // A null from provideDetailDraftRepository makes checkNotNullFromProvides throw
    // NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDetailDraftRepository(service));
  }
}
