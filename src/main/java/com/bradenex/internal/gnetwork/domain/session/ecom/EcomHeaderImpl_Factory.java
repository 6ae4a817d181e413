/*
 * Dagger Factory for EcomHeaderImpl, which needs an IClient and an Android Context; get() reads
 * both providers and passes them to the constructor through newInstance.
 */
package com.bradenex.internal.gnetwork.domain.session.ecom;

import android.content.Context;

import com.bradenex.internal.gnetwork.iktor.IClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EcomHeaderImpl_Factory implements Factory<EcomHeaderImpl> {
  private final Provider<IClient> clientProvider;

  private final Provider<Context> contextProvider;

  public EcomHeaderImpl_Factory(Provider<IClient> clientProvider,
      Provider<Context> contextProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EcomHeaderImpl get() {
    // The constructor takes the client first and the Context second, so create must receive the
    // providers in that same order for each value to reach the right parameter.
    return newInstance(clientProvider.get(), contextProvider.get());
  }

  public static EcomHeaderImpl_Factory create(Provider<IClient> clientProvider,
      Provider<Context> contextProvider) {
    return new EcomHeaderImpl_Factory(clientProvider, contextProvider);
  }

  public static EcomHeaderImpl newInstance(IClient client, Context context) {
    return new EcomHeaderImpl(client, context);
  }
}
