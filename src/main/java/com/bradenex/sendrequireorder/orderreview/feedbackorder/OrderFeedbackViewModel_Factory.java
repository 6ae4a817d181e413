/*
 * Builds OrderFeedbackViewModel instances for Dagger from an IReviewRepository provider and a
 * Context provider. It resolves both on every get() and passes them to the constructor through
 * newInstance.
 */
package com.bradenex.sendrequireorder.orderreview.feedbackorder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderFeedbackViewModel_Factory implements Factory<OrderFeedbackViewModel> {
  private final Provider<IReviewRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public OrderFeedbackViewModel_Factory(Provider<IReviewRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderFeedbackViewModel get() {
    // Both providers are queried on each call, so every get() produces a separate view model.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static OrderFeedbackViewModel_Factory create(
      Provider<IReviewRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new OrderFeedbackViewModel_Factory(repositoryProvider, contextProvider);
  }

  /**
   * This static entry point creates the view model directly from ready values, so a caller that
   * holds a repository and a Context can skip the providers.
   */
  public static OrderFeedbackViewModel newInstance(IReviewRepository repository, Context context) {
    return new OrderFeedbackViewModel(repository, context);
  }
}
