/*
 * Supplies a Retrofit from ServiceModule.provideFancyRetrofit, passing in the Context that its
 * provider returns at the moment get() runs.
 */
package com.bradenex.shopservice.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideFancyRetrofitFactory implements Factory<Retrofit> {
  private final ServiceModule module;

  /**
   * Held for the factory's whole life and queried only inside get().
   */
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideFancyRetrofitFactory(ServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Each call makes a new provider lookup and a new module call; no Retrofit is kept here.
    return provideFancyRetrofit(module, contextProvider.get());
  }

  public static ServiceModule_ProvideFancyRetrofitFactory create(ServiceModule module,
      Provider<Context> contextProvider) {
    return new ServiceModule_ProvideFancyRetrofitFactory(module, contextProvider);
  }

  public static Retrofit provideFancyRetrofit(ServiceModule instance, Context context) {
    // Static path that get() shares. checkNotNullFromProvides throws NullPointerException if the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFancyRetrofit(context));
  }
}
