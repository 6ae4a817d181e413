/*
 * Produces IChannelService objects by handing the Retrofit from its provider to
 * ServiceModule.provideChannelService, and rejects a null return.
 */
package com.bradenex.shopservice.data.di;

import com.bradenex.shopservice.data.remote.services.IChannelService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideChannelServiceFactory implements Factory<IChannelService> {
  private final ServiceModule module;

  /**
   * Read only inside get(), so the Retrofit is not resolved until a channel service is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideChannelServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IChannelService get() {
    return provideChannelService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideChannelServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideChannelServiceFactory(module, retrofitProvider);
  }

  public static IChannelService provideChannelService(ServiceModule instance, Retrofit retrofit) {
    // Static form of get() for callers that already hold a Retrofit. It applies the same
    // NullPointerException check to a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelService(retrofit));
  }
}
