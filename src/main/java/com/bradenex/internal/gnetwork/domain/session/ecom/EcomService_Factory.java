/*
 * Dagger Factory that assembles EcomService from an IClient and an IHeader, each taken from its
 * own provider when get() is called.
 */
package com.bradenex.internal.gnetwork.domain.session.ecom;

import com.bradenex.internal.gnetwork.iktor.IClient;
import com.bradenex.internal.gnetwork.iktor.IHeader;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EcomService_Factory implements Factory<EcomService> {
  private final Provider<IClient> clientProvider;

  // Typed by the IHeader interface, so whichever implementation the injection graph binds to
  // IHeader is what EcomService receives.
  private final Provider<IHeader> headerProvider;

  public EcomService_Factory(Provider<IClient> clientProvider, Provider<IHeader> headerProvider) {
    this.clientProvider = clientProvider;
    this.headerProvider = headerProvider;
  }

  @Override
  public EcomService get() {
    return newInstance(clientProvider.get(), headerProvider.get());
  }

  public static EcomService_Factory create(Provider<IClient> clientProvider,
      Provider<IHeader> headerProvider) {
    return new EcomService_Factory(clientProvider, headerProvider);
  }

  // Direct constructor call for callers that already hold both values.
  public static EcomService newInstance(IClient client, IHeader header) {
    return new EcomService(client, header);
  }
}
