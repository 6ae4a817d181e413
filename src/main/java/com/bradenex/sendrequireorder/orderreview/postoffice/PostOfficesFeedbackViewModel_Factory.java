/*
 * Builds PostOfficesFeedbackViewModel instances for Dagger. get() takes an IReviewRepository from
 * the stored provider and hands it to newInstance, which calls the constructor.
 */
package com.bradenex.sendrequireorder.orderreview.postoffice;

import com.bradenex.sendrequireorder.orderreview.feedbackorder.IReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostOfficesFeedbackViewModel_Factory implements Factory<PostOfficesFeedbackViewModel> {
  /**
   * The field holds a provider rather than a repository, so the repository is looked up at each
   * get() instead of when the factory is built.
   */
  private final Provider<IReviewRepository> repositoryProvider;

  public PostOfficesFeedbackViewModel_Factory(Provider<IReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostOfficesFeedbackViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PostOfficesFeedbackViewModel_Factory create(
      Provider<IReviewRepository> repositoryProvider) {
    return new PostOfficesFeedbackViewModel_Factory(repositoryProvider);
  }

  public static PostOfficesFeedbackViewModel newInstance(IReviewRepository repository) {
    return new PostOfficesFeedbackViewModel(repository);
  }
}
