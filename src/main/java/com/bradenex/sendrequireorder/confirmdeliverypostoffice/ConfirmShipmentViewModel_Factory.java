/*
 * Builds ConfirmShipmentViewModel instances for Dagger. On every get call it reads an
 * IRequestRepository and an Android Context from two providers and passes both to the constructor.
 * Both providers are fixed at construction, and create returns a new factory each time.
 */
package com.bradenex.sendrequireorder.confirmdeliverypostoffice;

import android.content.Context;

import com.bradenex.sendrequireorder.requestlist.IRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmShipmentViewModel_Factory implements Factory<ConfirmShipmentViewModel> {
  private final Provider<IRequestRepository> repositoryProvider;

  /**
   * Like the repository, the Context is held as a Provider and resolved on each get call rather
   * than captured once.
   */
  private final Provider<Context> contextProvider;

  public ConfirmShipmentViewModel_Factory(Provider<IRequestRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfirmShipmentViewModel get() {
    // The repository is fetched first and the context second, matching the constructor's parameter
    // order; each call queries both providers again.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static ConfirmShipmentViewModel_Factory create(
      Provider<IRequestRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new ConfirmShipmentViewModel_Factory(repositoryProvider, contextProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model directly, without
   * providers.
   */
  public static ConfirmShipmentViewModel newInstance(IRequestRepository repository,
      Context context) {
    return new ConfirmShipmentViewModel(repository, context);
  }
}
