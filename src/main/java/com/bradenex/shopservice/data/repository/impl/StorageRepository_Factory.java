/*
 * Produces StorageRepository objects for Dagger: get() fetches an IStorageService from the stored
 * provider and newInstance passes it to the constructor, giving a new repository each call.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.remote.services.IStorageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageRepository_Factory implements Factory<StorageRepository> {
  private final Provider<IStorageService> serviceProvider;

  public StorageRepository_Factory(Provider<IStorageService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StorageRepository get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Just stores the provider; reading it waits until get().
   */
  public static StorageRepository_Factory create(Provider<IStorageService> serviceProvider) {
    return new StorageRepository_Factory(serviceProvider);
  }

  public static StorageRepository newInstance(IStorageService service) {
    return new StorageRepository(service);
  }
}
