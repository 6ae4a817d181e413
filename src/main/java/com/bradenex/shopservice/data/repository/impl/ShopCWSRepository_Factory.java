/*
 * Creates ShopCWSRepository objects for Dagger from an IShopCWSService provider and an Android
 * Context provider. Each get() reads both and hands them to newInstance, which calls the
 * constructor with the service first and the context second, so a new repository results on every
 * call.
 */
package com.bradenex.shopservice.data.repository.impl;

import android.content.Context;

import com.bradenex.shopservice.data.remote.services.IShopCWSService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCWSRepository_Factory implements Factory<ShopCWSRepository> {
  private final Provider<IShopCWSService> serviceProvider;

  private final Provider<Context> contextProvider;

  public ShopCWSRepository_Factory(Provider<IShopCWSService> serviceProvider,
      Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopCWSRepository get() {
    // Both providers are read at call time, in this order.
    return newInstance(serviceProvider.get(), contextProvider.get());
  }

  public static ShopCWSRepository_Factory create(Provider<IShopCWSService> serviceProvider,
      Provider<Context> contextProvider) {
    return new ShopCWSRepository_Factory(serviceProvider, contextProvider);
  }

  public static ShopCWSRepository newInstance(IShopCWSService service, Context context) {
    return new ShopCWSRepository(service, context);
  }
}
