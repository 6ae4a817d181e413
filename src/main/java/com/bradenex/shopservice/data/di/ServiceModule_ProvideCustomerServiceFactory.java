/*
 * Creates ICustomerService objects: get() pulls a Retrofit from its provider and passes it to
 * ServiceModule.provideCustomerService, whose result must not be null.
 */
package com.bradenex.shopservice.data.di;

import com.bradenex.shopservice.data.remote.services.ICustomerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideCustomerServiceFactory implements Factory<ICustomerService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCustomerServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ICustomerService get() {
    // Resolves the Retrofit again and calls the module on every request; this class keeps no
    // earlier result.
    return provideCustomerService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideCustomerServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideCustomerServiceFactory(module, retrofitProvider);
  }

  public static ICustomerService provideCustomerService(ServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerService(retrofit));
  }
}
