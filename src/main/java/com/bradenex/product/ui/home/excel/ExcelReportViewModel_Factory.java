/*
 * Builds ExcelReportViewModel instances for Dagger from two stored providers, one for
 * IFancyRepository and one for IWarehouseRepository. get resolves both providers on each call and
 * passes the results to newInstance, which calls the view model constructor. create only wraps the
 * two providers in a new factory.
 */
package com.bradenex.product.ui.home.excel;

import com.bradenex.shopservice.data.repository.IFancyRepository;
import com.bradenex.shopservice.data.repository.IWarehouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExcelReportViewModel_Factory implements Factory<ExcelReportViewModel> {
  private final Provider<IFancyRepository> repositoryProvider;

  private final Provider<IWarehouseRepository> warehouseRepositoryProvider;

  public ExcelReportViewModel_Factory(Provider<IFancyRepository> repositoryProvider,
      Provider<IWarehouseRepository> warehouseRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.warehouseRepositoryProvider = warehouseRepositoryProvider;
  }

  @Override
  public ExcelReportViewModel get() {
    // Both providers are asked again on every call, and the arguments must follow the
    // constructor's order: the fancy repository first, then the warehouse repository.
    return newInstance(repositoryProvider.get(), warehouseRepositoryProvider.get());
  }

  public static ExcelReportViewModel_Factory create(
      Provider<IFancyRepository> repositoryProvider,
      Provider<IWarehouseRepository> warehouseRepositoryProvider) {
    return new ExcelReportViewModel_Factory(repositoryProvider, warehouseRepositoryProvider);
  }

  public static ExcelReportViewModel newInstance(IFancyRepository repository,
      IWarehouseRepository warehouseRepository) {
    return new ExcelReportViewModel(repository, warehouseRepository);
  }
}
