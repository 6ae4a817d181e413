/*
 * Builds ListLockerViewModel instances for Dagger. Each get() call fetches an IRequestRepository
 * from the stored Provider and hands it to newInstance, which calls the constructor. create()
 * wraps a Provider in a new factory object; newInstance serves callers that already have a
 * repository and need no Provider.
 */
package com.bradenex.sendrequireorder.methodreceiver.locker;

import com.bradenex.sendrequireorder.requestlist.IRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListLockerViewModel_Factory implements Factory<ListLockerViewModel> {
  private final Provider<IRequestRepository> repositoryProvider;

  public ListLockerViewModel_Factory(Provider<IRequestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListLockerViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ListLockerViewModel_Factory create(
      Provider<IRequestRepository> repositoryProvider) {
    return new ListLockerViewModel_Factory(repositoryProvider);
  }

  public static ListLockerViewModel newInstance(IRequestRepository repository) {
    return new ListLockerViewModel(repository);
  }
}
