/*
 * Provides a Retrofit built by ServiceModule.provideEKYCRetrofit from the Context that its
 * provider returns. The result is checked for null before it is returned.
 */
package com.bradenex.shopservice.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideEKYCRetrofitFactory implements Factory<Retrofit> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideEKYCRetrofitFactory(ServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // The Context is resolved on each call and the module method is called again; nothing is
    // stored between calls.
    return provideEKYCRetrofit(module, contextProvider.get());
  }

  public static ServiceModule_ProvideEKYCRetrofitFactory create(ServiceModule module,
      Provider<Context> contextProvider) {
    return new ServiceModule_ProvideEKYCRetrofitFactory(module, contextProvider);
  }

  public static Retrofit provideEKYCRetrofit(ServiceModule instance, Context context) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEKYCRetrofit(context));
  }
}
