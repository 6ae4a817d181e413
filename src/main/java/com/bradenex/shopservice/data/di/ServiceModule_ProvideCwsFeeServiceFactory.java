/*
 * Supplies ICwsFeeService objects built by ServiceModule.provideCwsFeeService. The Retrofit they
 * need comes from a provider each time get() is called.
 */
package com.bradenex.shopservice.data.di;

import com.bradenex.shopservice.data.remote.services.ICwsFeeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideCwsFeeServiceFactory implements Factory<ICwsFeeService> {
  private final ServiceModule module;

  /**
   * The Retrofit comes from whatever the component bound to this provider; the factory does not
   * choose it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCwsFeeServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ICwsFeeService get() {
    // The provider is queried on every call, so the module method runs once per request.
    return provideCwsFeeService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideCwsFeeServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideCwsFeeServiceFactory(module, retrofitProvider);
  }

  public static ICwsFeeService provideCwsFeeService(ServiceModule instance, Retrofit retrofit) {
    // A null service from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCwsFeeService(retrofit));
  }
}
