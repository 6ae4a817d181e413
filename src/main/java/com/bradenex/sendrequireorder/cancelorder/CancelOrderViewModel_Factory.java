/*
 * Builds CancelOrderViewModel instances for Dagger, taking the IRequestRepository from the
 * injected provider each time get is called.
 */
package com.bradenex.sendrequireorder.cancelorder;

import com.bradenex.sendrequireorder.requestlist.IRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelOrderViewModel_Factory implements Factory<CancelOrderViewModel> {
  /**
   * This is stored as a Provider, not as a repository, so the repository is looked up on every get
   * call according to its own binding.
   */
  private final Provider<IRequestRepository> repositoryProvider;

  public CancelOrderViewModel_Factory(Provider<IRequestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelOrderViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CancelOrderViewModel_Factory create(Provider<IRequestRepository> repositoryProvider) {
    // Each create call returns a new factory wrapping the given provider; no instance is shared.
    return new CancelOrderViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository construct the view model directly, without going
   * through a provider.
   */
  public static CancelOrderViewModel newInstance(IRequestRepository repository) {
    return new CancelOrderViewModel(repository);
  }
}
