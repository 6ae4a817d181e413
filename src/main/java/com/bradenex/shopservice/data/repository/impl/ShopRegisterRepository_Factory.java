/*
 * Produces ShopRegisterRepository objects for Dagger; the IShopRegisterService provider kept by
 * this factory is read on each get(), and newInstance builds a new repository around the returned
 * service.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.remote.services.IShopRegisterService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopRegisterRepository_Factory implements Factory<ShopRegisterRepository> {
  private final Provider<IShopRegisterService> serviceProvider;

  public ShopRegisterRepository_Factory(Provider<IShopRegisterService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ShopRegisterRepository get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Only wraps the provider; no service is requested until get() runs.
   */
  public static ShopRegisterRepository_Factory create(
      Provider<IShopRegisterService> serviceProvider) {
    return new ShopRegisterRepository_Factory(serviceProvider);
  }

  public static ShopRegisterRepository newInstance(IShopRegisterService service) {
    return new ShopRegisterRepository(service);
  }
}
