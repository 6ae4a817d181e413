/*
 * Dagger Factory that supplies EcomClientImpl, built from one provided IClient each time get()
 * runs.
 */
package com.bradenex.internal.gnetwork.domain.session.ecom;

import com.bradenex.internal.gnetwork.iktor.IClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EcomClientImpl_Factory implements Factory<EcomClientImpl> {
  private final Provider<IClient> clientProvider;

  public EcomClientImpl_Factory(Provider<IClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public EcomClientImpl get() {
    // No instance is kept, so repeated get() calls return distinct EcomClientImpl objects even
    // when the provider returns the same client.
    return newInstance(clientProvider.get());
  }

  public static EcomClientImpl_Factory create(Provider<IClient> clientProvider) {
    return new EcomClientImpl_Factory(clientProvider);
  }

  public static EcomClientImpl newInstance(IClient client) {
    return new EcomClientImpl(client);
  }
}
