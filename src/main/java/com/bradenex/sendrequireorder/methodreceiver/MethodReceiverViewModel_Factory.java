/*
 * Builds MethodReceiverViewModel instances for Dagger. get() asks the stored Provider for an
 * IRequestRepository on every call and passes it to newInstance, which runs the view model's
 * constructor. create() wraps a Provider in a new factory, while newInstance lets callers that
 * already hold a repository bypass the Provider entirely.
 */
package com.bradenex.sendrequireorder.methodreceiver;

import com.bradenex.sendrequireorder.requestlist.IRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MethodReceiverViewModel_Factory implements Factory<MethodReceiverViewModel> {
  private final Provider<IRequestRepository> repositoryProvider;

  public MethodReceiverViewModel_Factory(Provider<IRequestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MethodReceiverViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MethodReceiverViewModel_Factory create(
      Provider<IRequestRepository> repositoryProvider) {
    return new MethodReceiverViewModel_Factory(repositoryProvider);
  }

  public static MethodReceiverViewModel newInstance(IRequestRepository repository) {
    return new MethodReceiverViewModel(repository);
  }
}
