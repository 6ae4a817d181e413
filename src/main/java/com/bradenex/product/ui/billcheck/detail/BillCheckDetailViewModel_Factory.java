/*
 * Builds BillCheckDetailViewModel instances for Dagger. Each get() call pulls an
 * IWarehouseRepository from the stored provider and hands it to the view model's constructor.
 */
package com.bradenex.product.ui.billcheck.detail;

import com.bradenex.shopservice.data.repository.IWarehouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillCheckDetailViewModel_Factory implements Factory<BillCheckDetailViewModel> {
  private final Provider<IWarehouseRepository> warehouseRepositoryProvider;

  public BillCheckDetailViewModel_Factory(
      Provider<IWarehouseRepository> warehouseRepositoryProvider) {
    this.warehouseRepositoryProvider = warehouseRepositoryProvider;
  }

  @Override
  public BillCheckDetailViewModel get() {
    return newInstance(warehouseRepositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory. No repository is requested until get() runs.
   */
  public static BillCheckDetailViewModel_Factory create(
      Provider<IWarehouseRepository> warehouseRepositoryProvider) {
    return new BillCheckDetailViewModel_Factory(warehouseRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider. get() also builds through this
   * method.
   */
  public static BillCheckDetailViewModel newInstance(IWarehouseRepository warehouseRepository) {
    return new BillCheckDetailViewModel(warehouseRepository);
  }
}
