/*
 * Dagger Factory that builds an OtherClientImpl from a single IClient provider, resolving the
 * provider anew on each get().
 */
package com.bradenex.internal.gnetwork.domain.other;

import com.bradenex.internal.gnetwork.iktor.IClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherClientImpl_Factory implements Factory<OtherClientImpl> {
  private final Provider<IClient> clientProvider;

  public OtherClientImpl_Factory(Provider<IClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public OtherClientImpl get() {
    return newInstance(clientProvider.get());
  }

  public static OtherClientImpl_Factory create(Provider<IClient> clientProvider) {
    return new OtherClientImpl_Factory(clientProvider);
  }

  // Static entry point that skips the providers and calls the constructor with a client the caller
  // already holds.
  public static OtherClientImpl newInstance(IClient client) {
    return new OtherClientImpl(client);
  }
}
