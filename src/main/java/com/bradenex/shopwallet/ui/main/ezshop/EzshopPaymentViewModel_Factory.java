/*
 * Builds EzshopPaymentViewModel from three repository providers. get() asks each provider for a
 * value in the order shop, fancy, cwsFee and passes them to newInstance, which constructs a new
 * view model, so every get() call returns a distinct view model. create is a static shortcut for
 * the constructor, and newInstance builds the view model straight from repositories without
 * providers.
 */
package com.bradenex.shopwallet.ui.main.ezshop;

import com.bradenex.shopservice.data.repository.ICwsFeeRepository;
import com.bradenex.shopservice.data.repository.IFancyRepository;
import com.bradenex.shopservice.data.repository.IShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EzshopPaymentViewModel_Factory implements Factory<EzshopPaymentViewModel> {
  private final Provider<IShopRepository> shopRepositoryProvider;

  private final Provider<IFancyRepository> fancyRepositoryProvider;

  private final Provider<ICwsFeeRepository> cwsFeeRepositoryProvider;

  public EzshopPaymentViewModel_Factory(Provider<IShopRepository> shopRepositoryProvider,
      Provider<IFancyRepository> fancyRepositoryProvider,
      Provider<ICwsFeeRepository> cwsFeeRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.fancyRepositoryProvider = fancyRepositoryProvider;
    this.cwsFeeRepositoryProvider = cwsFeeRepositoryProvider;
  }

  @Override
  public EzshopPaymentViewModel get() {
    return newInstance(shopRepositoryProvider.get(), fancyRepositoryProvider.get(), cwsFeeRepositoryProvider.get());
  }

  public static EzshopPaymentViewModel_Factory create(
      Provider<IShopRepository> shopRepositoryProvider,
      Provider<IFancyRepository> fancyRepositoryProvider,
      Provider<ICwsFeeRepository> cwsFeeRepositoryProvider) {
    return new EzshopPaymentViewModel_Factory(shopRepositoryProvider, fancyRepositoryProvider, cwsFeeRepositoryProvider);
  }

  public static EzshopPaymentViewModel newInstance(IShopRepository shopRepository,
      IFancyRepository fancyRepository, ICwsFeeRepository cwsFeeRepository) {
    return new EzshopPaymentViewModel(shopRepository, fancyRepository, cwsFeeRepository);
  }
}
