/*
 * Builds DetailPostOfficeViewModel instances for Dagger. get() requests an IRequestRepository from
 * the stored Provider on every call and forwards it to newInstance, which invokes the constructor.
 * create() wraps a given Provider in a new factory, and newInstance lets code holding a repository
 * already build the view model without a Provider.
 */
package com.bradenex.sendrequireorder.methodreceiver.searchpost.ui.detail;

import com.bradenex.sendrequireorder.requestlist.IRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DetailPostOfficeViewModel_Factory implements Factory<DetailPostOfficeViewModel> {
  private final Provider<IRequestRepository> repositoryProvider;

  public DetailPostOfficeViewModel_Factory(Provider<IRequestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DetailPostOfficeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DetailPostOfficeViewModel_Factory create(
      Provider<IRequestRepository> repositoryProvider) {
    return new DetailPostOfficeViewModel_Factory(repositoryProvider);
  }

  public static DetailPostOfficeViewModel newInstance(IRequestRepository repository) {
    return new DetailPostOfficeViewModel(repository);
  }
}
