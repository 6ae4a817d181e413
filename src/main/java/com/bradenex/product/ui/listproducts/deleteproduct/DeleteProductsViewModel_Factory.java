/*
 * Creates DeleteProductsViewModel for Dagger: get() takes a repository from the provider on each
 * call and passes it to the constructor, so each call yields a new view model.
 */
package com.bradenex.product.ui.listproducts.deleteproduct;

import com.bradenex.shopservice.data.repository.IWarehouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteProductsViewModel_Factory implements Factory<DeleteProductsViewModel> {
  private final Provider<IWarehouseRepository> repositoryProvider;

  public DeleteProductsViewModel_Factory(Provider<IWarehouseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteProductsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteProductsViewModel_Factory create(
      Provider<IWarehouseRepository> repositoryProvider) {
    return new DeleteProductsViewModel_Factory(repositoryProvider);
  }

  /**
   * Calls the injected constructor directly; get() goes through here.
   */
  public static DeleteProductsViewModel newInstance(IWarehouseRepository repository) {
    return new DeleteProductsViewModel(repository);
  }
}
