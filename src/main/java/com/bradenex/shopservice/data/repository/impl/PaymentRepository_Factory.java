/*
 * Supplies PaymentRepository objects to Dagger: get() takes an IPaymentService from the stored
 * provider and newInstance wraps it in a new repository, once per call.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.remote.services.IPaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<IPaymentService> serviceProvider;

  public PaymentRepository_Factory(Provider<IPaymentService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PaymentRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static PaymentRepository_Factory create(Provider<IPaymentService> serviceProvider) {
    return new PaymentRepository_Factory(serviceProvider);
  }

  /**
   * Builds a repository straight from a service, for callers without a provider; the value is
   * passed on unchecked.
   */
  public static PaymentRepository newInstance(IPaymentService service) {
    return new PaymentRepository(service);
  }
}
