/*
 * Dagger factory for SelectPostOfficeViewModel that holds providers for an IRequestRepository and
 * a Context rather than the values themselves. Each get call asks both providers for a value and
 * passes them to the constructor. Whether callers share the repository or context depends on how
 * those providers are scoped.
 */
package com.bradenex.sendrequireorder.confirmdeliverypostoffice.selectpostoffice;

import android.content.Context;

import com.bradenex.sendrequireorder.requestlist.IRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectPostOfficeViewModel_Factory implements Factory<SelectPostOfficeViewModel> {
  // Queried once per get call. Whether it returns a shared or a new repository is decided by its
  // own binding.
  private final Provider<IRequestRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public SelectPostOfficeViewModel_Factory(Provider<IRequestRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectPostOfficeViewModel get() {
    // Repository is fetched before context, matching the constructor's parameter order.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  // Unlike the argument-free factories, create builds a new factory on each call, because each
  // factory carries its own providers.
  public static SelectPostOfficeViewModel_Factory create(
      Provider<IRequestRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new SelectPostOfficeViewModel_Factory(repositoryProvider, contextProvider);
  }

  public static SelectPostOfficeViewModel newInstance(IRequestRepository repository,
      Context context) {
    return new SelectPostOfficeViewModel(repository, context);
  }
}
