/*
 * Produces CompleteCardVerifyViewModel for Dagger from a single IEKYCRepository provider. create
 * builds a factory around that provider. get obtains a repository from it on every call and passes
 * it to newInstance, which constructs the view model directly.
 */
package com.bradenex.glogin.ui.complete.verify;

import com.bradenex.shopservice.data.repository.IEKYCRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteCardVerifyViewModel_Factory implements Factory<CompleteCardVerifyViewModel> {
  private final Provider<IEKYCRepository> repositoryProvider;

  public CompleteCardVerifyViewModel_Factory(Provider<IEKYCRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CompleteCardVerifyViewModel get() {
    // The provider is consulted per call, so the repository's lifetime is decided by its binding,
    // not by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static CompleteCardVerifyViewModel_Factory create(
      Provider<IEKYCRepository> repositoryProvider) {
    return new CompleteCardVerifyViewModel_Factory(repositoryProvider);
  }

  public static CompleteCardVerifyViewModel newInstance(IEKYCRepository repository) {
    return new CompleteCardVerifyViewModel(repository);
  }
}
