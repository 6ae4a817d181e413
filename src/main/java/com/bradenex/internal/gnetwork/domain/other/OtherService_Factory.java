/*
 * Dagger Factory creating OtherService from one IClient provider; create wraps the provider and
 * get() resolves it on every call.
 */
package com.bradenex.internal.gnetwork.domain.other;

import com.bradenex.internal.gnetwork.iktor.IClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherService_Factory implements Factory<OtherService> {
  private final Provider<IClient> clientProvider;

  public OtherService_Factory(Provider<IClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public OtherService get() {
    return newInstance(clientProvider.get());
  }

  public static OtherService_Factory create(Provider<IClient> clientProvider) {
    return new OtherService_Factory(clientProvider);
  }

  // Usable without a provider when the caller already has an IClient instance.
  public static OtherService newInstance(IClient client) {
    return new OtherService(client);
  }
}
