/*
 * Builds CheckWarehouseViewModel instances for Dagger. Each get() call pulls an
 * IWarehouseRepository from the stored provider and passes it to the view model's constructor.
 */
package com.bradenex.product.ui.billcheck.bills;

import com.bradenex.shopservice.data.repository.IWarehouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckWarehouseViewModel_Factory implements Factory<CheckWarehouseViewModel> {
  private final Provider<IWarehouseRepository> warehouseRepositoryProvider;

  public CheckWarehouseViewModel_Factory(
      Provider<IWarehouseRepository> warehouseRepositoryProvider) {
    this.warehouseRepositoryProvider = warehouseRepositoryProvider;
  }

  @Override
  public CheckWarehouseViewModel get() {
    return newInstance(warehouseRepositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory. The provider is only asked for a repository later,
   * inside get().
   */
  public static CheckWarehouseViewModel_Factory create(
      Provider<IWarehouseRepository> warehouseRepositoryProvider) {
    return new CheckWarehouseViewModel_Factory(warehouseRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider. get() also builds through this
   * method.
   */
  public static CheckWarehouseViewModel newInstance(IWarehouseRepository warehouseRepository) {
    return new CheckWarehouseViewModel(warehouseRepository);
  }
}
