/*
 * Supplies TimeSelectionViewModel instances to Dagger from an ITimeSelectionRepository provider.
 * The view model receives the interface type rather than a concrete repository. get resolves the
 * repository and passes it to newInstance, which calls the constructor. create wraps a provider in
 * a new factory.
 */
package com.bradenex.sendrequireorder.timeselection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeSelectionViewModel_Factory implements Factory<TimeSelectionViewModel> {
  private final Provider<ITimeSelectionRepository> repositoryProvider;

  public TimeSelectionViewModel_Factory(
      Provider<ITimeSelectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TimeSelectionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TimeSelectionViewModel_Factory create(
      Provider<ITimeSelectionRepository> repositoryProvider) {
    return new TimeSelectionViewModel_Factory(repositoryProvider);
  }

  public static TimeSelectionViewModel newInstance(ITimeSelectionRepository repository) {
    return new TimeSelectionViewModel(repository);
  }
}
