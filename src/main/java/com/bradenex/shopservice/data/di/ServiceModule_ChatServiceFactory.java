/*
 * Supplies IChatService objects by passing a Retrofit from its provider to
 * ServiceModule.chatService and checking the result for null.
 */
package com.bradenex.shopservice.data.di;

import com.bradenex.shopservice.data.remote.services.IChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ChatServiceFactory implements Factory<IChatService> {
  private final ServiceModule module;

  /**
   * Stored at construction and first read inside get(), so building the factory does not resolve a
   * Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ChatServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IChatService get() {
    // The Retrofit is fetched on each call and handed to the module; nothing is kept between
    // calls.
    return chatService(module, retrofitProvider.get());
  }

  public static ServiceModule_ChatServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ChatServiceFactory(module, retrofitProvider);
  }

  public static IChatService chatService(ServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if chatService returns null.
    return Preconditions.checkNotNullFromProvides(instance.chatService(retrofit));
  }
}
