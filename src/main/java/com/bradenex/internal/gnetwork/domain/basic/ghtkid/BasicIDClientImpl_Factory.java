/*
 * Supplies BasicIDClientImpl objects to Dagger from one IClient dependency. The provider is stored
 * at construction and is only resolved when get() runs.
 */
package com.bradenex.internal.gnetwork.domain.basic.ghtkid;

import com.bradenex.internal.gnetwork.iktor.IClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicIDClientImpl_Factory implements Factory<BasicIDClientImpl> {
  private final Provider<IClient> clientProvider;

  public BasicIDClientImpl_Factory(Provider<IClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public BasicIDClientImpl get() {
    // Resolves a client on every call and wraps it in a new BasicIDClientImpl, so instances are
    // never reused by this factory.
    return newInstance(clientProvider.get());
  }

  public static BasicIDClientImpl_Factory create(Provider<IClient> clientProvider) {
    return new BasicIDClientImpl_Factory(clientProvider);
  }

  public static BasicIDClientImpl newInstance(IClient client) {
    return new BasicIDClientImpl(client);
  }
}
