/*
 * Dagger factory for FilterProductModel. get() asks the provider for a repository on every call
 * and passes it to newInstance, so each get() returns a new view model. create wraps a provider,
 * and newInstance builds the model directly from a repository already in hand.
 */
package com.bradenex.product.ui.home.filter;

import com.bradenex.shopservice.data.repository.IWarehouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterProductModel_Factory implements Factory<FilterProductModel> {
  private final Provider<IWarehouseRepository> repositoryProvider;

  public FilterProductModel_Factory(Provider<IWarehouseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FilterProductModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FilterProductModel_Factory create(
      Provider<IWarehouseRepository> repositoryProvider) {
    return new FilterProductModel_Factory(repositoryProvider);
  }

  public static FilterProductModel newInstance(IWarehouseRepository repository) {
    return new FilterProductModel(repository);
  }
}
