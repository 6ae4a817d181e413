/*
 * Builds ComplaintImageFeedbackViewModel instances for Dagger from three providers: an
 * IReviewRepository, an IRequestRepository and an Android Context. get() resolves all three and
 * hands them to newInstance, which calls the constructor with the arguments in that same order.
 */
package com.bradenex.sendrequireorder.orderreview.complaint;

import android.content.Context;

import com.bradenex.sendrequireorder.orderreview.feedbackorder.IReviewRepository;
import com.bradenex.sendrequireorder.requestlist.IRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplaintImageFeedbackViewModel_Factory implements Factory<ComplaintImageFeedbackViewModel> {
  private final Provider<IReviewRepository> repositoryProvider;

  /**
   * This is the second repository, of the IRequestRepository type. Its value goes into the
   * constructor as the second argument.
   */
  private final Provider<IRequestRepository> repositoryVoteProvider;

  private final Provider<Context> contextProvider;

  public ComplaintImageFeedbackViewModel_Factory(Provider<IReviewRepository> repositoryProvider,
      Provider<IRequestRepository> repositoryVoteProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryVoteProvider = repositoryVoteProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ComplaintImageFeedbackViewModel get() {
    // Each call resolves all three providers again and builds a new view model. Successive view
    // models share objects only when the providers return shared instances.
    return newInstance(repositoryProvider.get(), repositoryVoteProvider.get(), contextProvider.get());
  }

  public static ComplaintImageFeedbackViewModel_Factory create(
      Provider<IReviewRepository> repositoryProvider,
      Provider<IRequestRepository> repositoryVoteProvider, Provider<Context> contextProvider) {
    return new ComplaintImageFeedbackViewModel_Factory(repositoryProvider, repositoryVoteProvider, contextProvider);
  }

  /**
   * This static entry point builds the view model from values the caller already has, without
   * going through the providers.
   */
  public static ComplaintImageFeedbackViewModel newInstance(IReviewRepository repository,
      IRequestRepository repositoryVote, Context context) {
    return new ComplaintImageFeedbackViewModel(repository, repositoryVote, context);
  }
}
