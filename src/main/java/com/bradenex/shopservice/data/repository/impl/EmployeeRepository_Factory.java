/*
 * Creates EmployeeRepository objects for Dagger from two providers, one for IEmployeeService and
 * one for an Android Context. get() reads both and passes them to newInstance in the constructor's
 * order, service first then context, so each call gives a new repository.
 */
package com.bradenex.shopservice.data.repository.impl;

import android.content.Context;

import com.bradenex.shopservice.data.remote.services.IEmployeeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeRepository_Factory implements Factory<EmployeeRepository> {
  private final Provider<IEmployeeService> serviceProvider;

  private final Provider<Context> contextProvider;

  public EmployeeRepository_Factory(Provider<IEmployeeService> serviceProvider,
      Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeeRepository get() {
    // Both providers are read on every call, in this order; an exception from either one stops
    // construction and reaches the caller.
    return newInstance(serviceProvider.get(), contextProvider.get());
  }

  public static EmployeeRepository_Factory create(Provider<IEmployeeService> serviceProvider,
      Provider<Context> contextProvider) {
    return new EmployeeRepository_Factory(serviceProvider, contextProvider);
  }

  public static EmployeeRepository newInstance(IEmployeeService service, Context context) {
    return new EmployeeRepository(service, context);
  }
}
