/*
 * Builds CreateBillCheckViewModel instances for Dagger. Each get() call pulls an
 * IWarehouseRepository from the stored provider and hands it to the view model's constructor.
 */
package com.bradenex.product.ui.billcheck.create;

import com.bradenex.shopservice.data.repository.IWarehouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateBillCheckViewModel_Factory implements Factory<CreateBillCheckViewModel> {
  private final Provider<IWarehouseRepository> warehouseRepositoryProvider;

  public CreateBillCheckViewModel_Factory(
      Provider<IWarehouseRepository> warehouseRepositoryProvider) {
    this.warehouseRepositoryProvider = warehouseRepositoryProvider;
  }

  @Override
  public CreateBillCheckViewModel get() {
    return newInstance(warehouseRepositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory. No repository is requested until get() runs.
   */
  public static CreateBillCheckViewModel_Factory create(
      Provider<IWarehouseRepository> warehouseRepositoryProvider) {
    return new CreateBillCheckViewModel_Factory(warehouseRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider. get() also builds through this
   * method.
   */
  public static CreateBillCheckViewModel newInstance(IWarehouseRepository warehouseRepository) {
    return new CreateBillCheckViewModel(warehouseRepository);
  }
}
