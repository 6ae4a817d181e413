/*
 * Turns a Retrofit instance from its provider into an IChatNewService by calling
 * ServiceModule.chatNewRetrofit, then checks that the result is not null.
 */
package com.bradenex.shopservice.data.di;

import com.bradenex.shopservice.data.remote.services.IChatNewService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ChatNewRetrofitFactory implements Factory<IChatNewService> {
  private final ServiceModule module;

  /**
   * Which Retrofit this is depends on how the component binds it. The factory only reads whatever
   * the provider returns when get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ChatNewRetrofitFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IChatNewService get() {
    return chatNewRetrofit(module, retrofitProvider.get());
  }

  public static ServiceModule_ChatNewRetrofitFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ChatNewRetrofitFactory(module, retrofitProvider);
  }

  public static IChatNewService chatNewRetrofit(ServiceModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.chatNewRetrofit(retrofit));
  }
}
