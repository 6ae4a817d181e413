/*
 * Supplies a Retrofit instance from ServiceModule.provideCWSSRetrofit, which receives the Context
 * read from its provider when get() runs. The result is checked for null before it is returned.
 */
package com.bradenex.shopservice.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideCWSSRetrofitFactory implements Factory<Retrofit> {
  private final ServiceModule module;

  /**
   * The only dependency; the module method takes a Context as its sole argument.
   */
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideCWSSRetrofitFactory(ServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached: each call runs the module method with a freshly resolved Context.
    return provideCWSSRetrofit(module, contextProvider.get());
  }

  public static ServiceModule_ProvideCWSSRetrofitFactory create(ServiceModule module,
      Provider<Context> contextProvider) {
    return new ServiceModule_ProvideCWSSRetrofitFactory(module, contextProvider);
  }

  public static Retrofit provideCWSSRetrofit(ServiceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCWSSRetrofit(context));
  }
}
