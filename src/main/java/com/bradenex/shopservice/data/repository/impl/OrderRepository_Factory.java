/*
 * Produces OrderRepository objects for Dagger by reading the stored IOrderService provider in
 * get() and passing the service through newInstance to the constructor; no instance is cached
 * here.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.remote.services.IOrderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<IOrderService> serviceProvider;

  public OrderRepository_Factory(Provider<IOrderService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OrderRepository get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Static entry point that just stores the provider.
   */
  public static OrderRepository_Factory create(Provider<IOrderService> serviceProvider) {
    return new OrderRepository_Factory(serviceProvider);
  }

  public static OrderRepository newInstance(IOrderService service) {
    return new OrderRepository(service);
  }
}
