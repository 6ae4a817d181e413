/*
 * Produces ShopRegister objects for Dagger: get() reads the stored IShopRegister provider and
 * newInstance passes that value to the ShopRegister constructor, once per call.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.remote.services.IShopRegister;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopRegister_Factory implements Factory<ShopRegister> {
  private final Provider<IShopRegister> serviceProvider;

  public ShopRegister_Factory(Provider<IShopRegister> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ShopRegister get() {
    return newInstance(serviceProvider.get());
  }

  public static ShopRegister_Factory create(Provider<IShopRegister> serviceProvider) {
    return new ShopRegister_Factory(serviceProvider);
  }

  /**
   * Takes the value get() reads from serviceProvider, though the parameter is named register.
   */
  public static ShopRegister newInstance(IShopRegister register) {
    return new ShopRegister(register);
  }
}
