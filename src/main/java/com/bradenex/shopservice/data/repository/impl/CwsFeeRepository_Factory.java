/*
 * Supplies CwsFeeRepository objects to Dagger by pairing a stored ICwsFeeService provider with the
 * constructor; get() reads the provider and calls newInstance, yielding a fresh repository per
 * call.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.remote.services.ICwsFeeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CwsFeeRepository_Factory implements Factory<CwsFeeRepository> {
  private final Provider<ICwsFeeService> serviceProvider;

  public CwsFeeRepository_Factory(Provider<ICwsFeeService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CwsFeeRepository get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Static entry point that only wraps the provider; no service is fetched until get() runs.
   */
  public static CwsFeeRepository_Factory create(Provider<ICwsFeeService> serviceProvider) {
    return new CwsFeeRepository_Factory(serviceProvider);
  }

  public static CwsFeeRepository newInstance(ICwsFeeService service) {
    return new CwsFeeRepository(service);
  }
}
