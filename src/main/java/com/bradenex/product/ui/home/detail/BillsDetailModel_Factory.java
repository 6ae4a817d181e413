package com.bradenex.product.ui.home.detail;

import com.bradenex.shopservice.data.repository.IWarehouseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillsDetailModel_Factory implements Factory<BillsDetailModel> {
  private final Provider<IWarehouseRepository> repositoryProvider;

  public BillsDetailModel_Factory(Provider<IWarehouseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BillsDetailModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BillsDetailModel_Factory create(Provider<IWarehouseRepository> repositoryProvider) {
    return new BillsDetailModel_Factory(repositoryProvider);
  }

  public static BillsDetailModel newInstance(IWarehouseRepository repository) {
    return new BillsDetailModel(repository);
  }
}
