/*
 * Provides a Retrofit instance built by ServiceModule.provideCWS. Its Android Context is looked up
 * through a provider when get() is called.
 */
package com.bradenex.shopservice.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideCWSFactory implements Factory<Retrofit> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideCWSFactory(ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves the Context again and asks the module for a Retrofit again.
    return provideCWS(module, contextProvider.get());
  }

  public static ServiceModule_ProvideCWSFactory create(ServiceModule module,
      Provider<Context> contextProvider) {
    return new ServiceModule_ProvideCWSFactory(module, contextProvider);
  }

  public static Retrofit provideCWS(ServiceModule instance, Context context) {
    // A null Retrofit from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCWS(context));
  }
}
