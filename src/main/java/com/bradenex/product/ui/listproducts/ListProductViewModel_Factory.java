/*
 * Builds ListProductViewModel instances for Dagger. get reads a repository from the provider on
 * every call, so each call gives a new view model. create wraps a provider in a factory, and
 * newInstance builds straight from a repository.
 */
package com.bradenex.product.ui.listproducts;

import com.bradenex.shopservice.data.repository.IWarehouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListProductViewModel_Factory implements Factory<ListProductViewModel> {
  private final Provider<IWarehouseRepository> repositoryProvider;

  public ListProductViewModel_Factory(Provider<IWarehouseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListProductViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ListProductViewModel_Factory create(
      Provider<IWarehouseRepository> repositoryProvider) {
    return new ListProductViewModel_Factory(repositoryProvider);
  }

  public static ListProductViewModel newInstance(IWarehouseRepository repository) {
    return new ListProductViewModel(repository);
  }
}
