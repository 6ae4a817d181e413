/*
 * Supplies ChatNewRepository instances from an IChatNewService provider. Each get() asks the
 * provider anew, so one factory can produce many repositories. newInstance skips the provider when
 * a service is already at hand.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.remote.services.IChatNewService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatNewRepository_Factory implements Factory<ChatNewRepository> {
  private final Provider<IChatNewService> serviceProvider;

  public ChatNewRepository_Factory(Provider<IChatNewService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ChatNewRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static ChatNewRepository_Factory create(Provider<IChatNewService> serviceProvider) {
    return new ChatNewRepository_Factory(serviceProvider);
  }

  public static ChatNewRepository newInstance(IChatNewService service) {
    return new ChatNewRepository(service);
  }
}
