/*
 * Supplies MarketPlaceRepository objects to Dagger; it keeps an IMarketPlaceService provider and,
 * on each get(), fetches a service and lets newInstance build a new repository around it.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.remote.services.IMarketPlaceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketPlaceRepository_Factory implements Factory<MarketPlaceRepository> {
  private final Provider<IMarketPlaceService> serviceProvider;

  public MarketPlaceRepository_Factory(Provider<IMarketPlaceService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MarketPlaceRepository get() {
    // Lookup happens here, not at construction, so the service is resolved only when a repository
    // is asked for.
    return newInstance(serviceProvider.get());
  }

  public static MarketPlaceRepository_Factory create(
      Provider<IMarketPlaceService> serviceProvider) {
    return new MarketPlaceRepository_Factory(serviceProvider);
  }

  public static MarketPlaceRepository newInstance(IMarketPlaceService service) {
    return new MarketPlaceRepository(service);
  }
}
