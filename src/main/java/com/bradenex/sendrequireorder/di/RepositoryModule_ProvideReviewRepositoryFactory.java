/*
 * Wraps RepositoryModule.provideReviewRepository in a Dagger Factory for IReviewRepository. Each
 * get() obtains a BaseControllerV2 from the held provider and passes it through the static helper.
 * The helper calls the module method and rejects a null result.
 */
package com.bradenex.sendrequireorder.di;

import com.bradenex.sendrequireorder.orderreview.feedbackorder.IReviewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class RepositoryModule_ProvideReviewRepositoryFactory implements Factory<IReviewRepository> {
  private final RepositoryModule module;

  /**
   * Resolved lazily, once per get() call.
   */
  private final Provider<BaseControllerV2> serviceProvider;

  public RepositoryModule_ProvideReviewRepositoryFactory(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IReviewRepository get() {
    return provideReviewRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ProvideReviewRepositoryFactory create(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    return new RepositoryModule_ProvideReviewRepositoryFactory(module, serviceProvider);
  }

  public static IReviewRepository provideReviewRepository(RepositoryModule module,
      BaseControllerV2 service) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException,
    // keeping nulls out of injected fields.
    return Preconditions.checkNotNullFromProvides(module.provideReviewRepository(service));
  }
}
