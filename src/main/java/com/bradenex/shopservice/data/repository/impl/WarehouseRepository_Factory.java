/*
 * Creates WarehouseRepository objects for Dagger from an IWarehouseService provider and an Android
 * Context provider. get() reads both and hands them to newInstance, which calls the constructor
 * with the service first and the context second, so each call yields a new repository.
 */
package com.bradenex.shopservice.data.repository.impl;

import android.content.Context;

import com.bradenex.shopservice.data.remote.services.IWarehouseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarehouseRepository_Factory implements Factory<WarehouseRepository> {
  private final Provider<IWarehouseService> serviceProvider;

  private final Provider<Context> contextProvider;

  public WarehouseRepository_Factory(Provider<IWarehouseService> serviceProvider,
      Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WarehouseRepository get() {
    return newInstance(serviceProvider.get(), contextProvider.get());
  }

  public static WarehouseRepository_Factory create(Provider<IWarehouseService> serviceProvider,
      Provider<Context> contextProvider) {
    return new WarehouseRepository_Factory(serviceProvider, contextProvider);
  }

  /**
   * Direct construction for callers already holding a service and a context; values pass on
   * unchecked.
   */
  public static WarehouseRepository newInstance(IWarehouseService service, Context context) {
    return new WarehouseRepository(service, context);
  }
}
