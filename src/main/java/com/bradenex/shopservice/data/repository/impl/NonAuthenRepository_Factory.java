/*
 * Supplies NonAuthenRepository objects to Dagger: the INonAuthenService provider given to create()
 * is read on each get(), and newInstance passes the service to the @Inject constructor, so every
 * call builds a new repository.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.remote.services.INonAuthenService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NonAuthenRepository_Factory implements Factory<NonAuthenRepository> {
  private final Provider<INonAuthenService> serviceProvider;

  public NonAuthenRepository_Factory(Provider<INonAuthenService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NonAuthenRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static NonAuthenRepository_Factory create(
      Provider<INonAuthenService> serviceProvider) {
    return new NonAuthenRepository_Factory(serviceProvider);
  }

  /**
   * Lets a caller build the repository from a service it already has.
   */
  public static NonAuthenRepository newInstance(INonAuthenService service) {
    return new NonAuthenRepository(service);
  }
}
