/*
 * Builds UsersFeedbackViewModel instances from four providers: a review repository, a request
 * repository, an IFancyRepository and a Context. The constructor only stores the providers and
 * does not query them. Each get() call asks every provider again and returns a new view model. The
 * static create and newInstance methods offer the same two steps without an existing factory.
 */
package com.bradenex.sendrequireorder.orderreview.user;

import android.content.Context;

import com.bradenex.sendrequireorder.orderreview.feedbackorder.IReviewRepository;
import com.bradenex.sendrequireorder.requestlist.IRequestRepository;
import com.bradenex.shopservice.data.repository.IFancyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersFeedbackViewModel_Factory implements Factory<UsersFeedbackViewModel> {
  private final Provider<IReviewRepository> repositoryProvider;

  private final Provider<IRequestRepository> repositoryVoteProvider;

  private final Provider<IFancyRepository> fancyRepositoryProvider;

  private final Provider<Context> contextProvider;

  public UsersFeedbackViewModel_Factory(Provider<IReviewRepository> repositoryProvider,
      Provider<IRequestRepository> repositoryVoteProvider,
      Provider<IFancyRepository> fancyRepositoryProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryVoteProvider = repositoryVoteProvider;
    this.fancyRepositoryProvider = fancyRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UsersFeedbackViewModel get() {
    // Providers are queried in constructor-argument order on every call. Whether two view models
    // share a repository depends on how each provider is scoped, not on this factory.
    return newInstance(repositoryProvider.get(), repositoryVoteProvider.get(), fancyRepositoryProvider.get(), contextProvider.get());
  }

  public static UsersFeedbackViewModel_Factory create(
      Provider<IReviewRepository> repositoryProvider,
      Provider<IRequestRepository> repositoryVoteProvider,
      Provider<IFancyRepository> fancyRepositoryProvider, Provider<Context> contextProvider) {
    // Wraps the given providers without calling them, so no dependency is created until get()
    // runs.
    return new UsersFeedbackViewModel_Factory(repositoryProvider, repositoryVoteProvider, fancyRepositoryProvider, contextProvider);
  }

  public static UsersFeedbackViewModel newInstance(IReviewRepository repository,
      IRequestRepository repositoryVote, IFancyRepository fancyRepository, Context context) {
    // Bypasses the providers entirely, for callers that already hold all four dependencies.
    return new UsersFeedbackViewModel(repository, repositoryVote, fancyRepository, context);
  }
}
