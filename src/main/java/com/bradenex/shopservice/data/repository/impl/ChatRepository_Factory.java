/*
 * Supplies ChatRepository instances. Each get() takes an IChatService from the held provider and
 * passes it to the injected constructor. create and newInstance build the factory or the
 * repository directly.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.remote.services.IChatService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<IChatService> serviceProvider;

  public ChatRepository_Factory(Provider<IChatService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ChatRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static ChatRepository_Factory create(Provider<IChatService> serviceProvider) {
    return new ChatRepository_Factory(serviceProvider);
  }

  public static ChatRepository newInstance(IChatService service) {
    return new ChatRepository(service);
  }
}
