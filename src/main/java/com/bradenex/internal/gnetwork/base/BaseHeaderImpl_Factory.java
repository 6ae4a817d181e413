/*
 * Supplies BaseHeaderImpl objects to Dagger from a single IClient dependency. The provider is
 * stored at construction and is only resolved when get() runs.
 */
package com.bradenex.internal.gnetwork.base;

import com.bradenex.internal.gnetwork.iktor.IClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseHeaderImpl_Factory implements Factory<BaseHeaderImpl> {
  private final Provider<IClient> iClientProvider;

  public BaseHeaderImpl_Factory(Provider<IClient> iClientProvider) {
    this.iClientProvider = iClientProvider;
  }

  @Override
  public BaseHeaderImpl get() {
    // Asks the provider for an IClient on every call, then builds a new BaseHeaderImpl around it,
    // so two calls give two distinct objects.
    return newInstance(iClientProvider.get());
  }

  public static BaseHeaderImpl_Factory create(Provider<IClient> iClientProvider) {
    return new BaseHeaderImpl_Factory(iClientProvider);
  }

  public static BaseHeaderImpl newInstance(IClient iClient) {
    return new BaseHeaderImpl(iClient);
  }
}
