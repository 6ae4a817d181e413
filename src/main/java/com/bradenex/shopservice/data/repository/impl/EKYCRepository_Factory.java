/*
 * Creates EKYCRepository objects for Dagger: the IEKYCService provider saved at construction is
 * read inside get(), and the service is handed to newInstance, which calls the constructor.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.remote.services.IEKYCService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EKYCRepository_Factory implements Factory<EKYCRepository> {
  private final Provider<IEKYCService> serviceProvider;

  public EKYCRepository_Factory(Provider<IEKYCService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EKYCRepository get() {
    // A new repository is built on every call; nothing is cached in this factory.
    return newInstance(serviceProvider.get());
  }

  public static EKYCRepository_Factory create(Provider<IEKYCService> serviceProvider) {
    return new EKYCRepository_Factory(serviceProvider);
  }

  public static EKYCRepository newInstance(IEKYCService service) {
    return new EKYCRepository(service);
  }
}
