/*
 * Dagger Factory that wraps one IClient provider and builds a new BearerIDClientImpl from it on
 * each get() call.
 */
package com.bradenex.internal.gnetwork.domain.bearer.ghtkid;

import com.bradenex.internal.gnetwork.iktor.IClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BearerIDClientImpl_Factory implements Factory<BearerIDClientImpl> {
  private final Provider<IClient> clientProvider;

  public BearerIDClientImpl_Factory(Provider<IClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public BearerIDClientImpl get() {
    // The provider is read at each call rather than held here, so the client passed in follows
    // whatever scope that binding has.
    return newInstance(clientProvider.get());
  }

  public static BearerIDClientImpl_Factory create(Provider<IClient> clientProvider) {
    return new BearerIDClientImpl_Factory(clientProvider);
  }

  public static BearerIDClientImpl newInstance(IClient client) {
    return new BearerIDClientImpl(client);
  }
}
