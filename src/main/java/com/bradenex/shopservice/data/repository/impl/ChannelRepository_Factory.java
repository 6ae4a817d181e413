/*
 * Supplies ChannelRepository instances. get() takes an IChannelService from the held provider on
 * each call and passes it to the constructor. create and newInstance build the factory or the
 * repository directly.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.remote.services.IChannelService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelRepository_Factory implements Factory<ChannelRepository> {
  private final Provider<IChannelService> serviceProvider;

  public ChannelRepository_Factory(Provider<IChannelService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ChannelRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static ChannelRepository_Factory create(Provider<IChannelService> serviceProvider) {
    return new ChannelRepository_Factory(serviceProvider);
  }

  public static ChannelRepository newInstance(IChannelService service) {
    return new ChannelRepository(service);
  }
}
