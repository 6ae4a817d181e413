/*
 * Creates ShopRepository objects for Dagger from two providers, an IShopService and an Android
 * Context. get() reads each and passes them to newInstance in the constructor's order, service
 * then context, so every call builds a new repository.
 */
package com.bradenex.shopservice.data.repository.impl;

import android.content.Context;

import com.bradenex.shopservice.data.remote.services.IShopService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopRepository_Factory implements Factory<ShopRepository> {
  private final Provider<IShopService> serviceProvider;

  private final Provider<Context> contextProvider;

  public ShopRepository_Factory(Provider<IShopService> serviceProvider,
      Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopRepository get() {
    return newInstance(serviceProvider.get(), contextProvider.get());
  }

  public static ShopRepository_Factory create(Provider<IShopService> serviceProvider,
      Provider<Context> contextProvider) {
    return new ShopRepository_Factory(serviceProvider, contextProvider);
  }

  /**
   * Direct construction for callers already holding both values; nothing is checked here.
   */
  public static ShopRepository newInstance(IShopService service, Context context) {
    return new ShopRepository(service, context);
  }
}
