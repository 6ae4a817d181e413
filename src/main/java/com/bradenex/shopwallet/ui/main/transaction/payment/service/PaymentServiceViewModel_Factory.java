/*
 * Builds PaymentServiceViewModel objects for Dagger from a held IShopRepository provider. create
 * wraps the provider, and newInstance takes a repository directly and calls the constructor.
 */
package com.bradenex.shopwallet.ui.main.transaction.payment.service;

import com.bradenex.shopservice.data.repository.IShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentServiceViewModel_Factory implements Factory<PaymentServiceViewModel> {
  private final Provider<IShopRepository> shopRepositoryProvider;

  public PaymentServiceViewModel_Factory(Provider<IShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public PaymentServiceViewModel get() {
    // The provider is queried on each call, so every get() returns a new view model.
    return newInstance(shopRepositoryProvider.get());
  }

  public static PaymentServiceViewModel_Factory create(Provider<IShopRepository> shopRepositoryProvider) {
    return new PaymentServiceViewModel_Factory(shopRepositoryProvider);
  }

  public static PaymentServiceViewModel newInstance(IShopRepository shopRepository) {
    return new PaymentServiceViewModel(shopRepository);
  }
}
