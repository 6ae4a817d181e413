/*
 * Supplies ShopGatewayRepository objects to Dagger: an IShopGatewayService provider is stored, and
 * each get() fetches a service and passes it through newInstance, producing a new repository per
 * call.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.remote.services.IShopGatewayService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopGatewayRepository_Factory implements Factory<ShopGatewayRepository> {
  private final Provider<IShopGatewayService> serviceProvider;

  public ShopGatewayRepository_Factory(Provider<IShopGatewayService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ShopGatewayRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static ShopGatewayRepository_Factory create(
      Provider<IShopGatewayService> serviceProvider) {
    return new ShopGatewayRepository_Factory(serviceProvider);
  }

  /**
   * Usable on its own to build a repository from a service already at hand.
   */
  public static ShopGatewayRepository newInstance(IShopGatewayService service) {
    return new ShopGatewayRepository(service);
  }
}
