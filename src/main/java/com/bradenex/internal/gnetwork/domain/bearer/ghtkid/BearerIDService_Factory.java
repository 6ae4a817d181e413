/*
 * Dagger Factory producing BearerIDService from a Context, an IClient and an IBearerAuth, each
 * supplied through a provider. create wraps the providers, get() resolves them, and newInstance
 * calls the constructor with the resolved values.
 */
package com.bradenex.internal.gnetwork.domain.bearer.ghtkid;

import android.content.Context;

import com.bradenex.internal.gnetwork.iktor.IBearerAuth;
import com.bradenex.internal.gnetwork.iktor.IClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BearerIDService_Factory implements Factory<BearerIDService> {
  private final Provider<Context> contextProvider;

  private final Provider<IClient> clientProvider;

  private final Provider<IBearerAuth> bearerAuthProvider;

  public BearerIDService_Factory(Provider<Context> contextProvider, Provider<IClient> clientProvider,
      Provider<IBearerAuth> bearerAuthProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.bearerAuthProvider = bearerAuthProvider;
  }

  @Override
  public BearerIDService get() {
    // Java evaluates arguments left to right, so the Context provider is queried first, then the
    // client, then the bearer auth; a provider that throws stops the later ones from running.
    return newInstance(contextProvider.get(), clientProvider.get(), bearerAuthProvider.get());
  }

  public static BearerIDService_Factory create(Provider<Context> contextProvider,
      Provider<IClient> clientProvider, Provider<IBearerAuth> bearerAuthProvider) {
    return new BearerIDService_Factory(contextProvider, clientProvider, bearerAuthProvider);
  }

  public static BearerIDService newInstance(Context context, IClient client,
      IBearerAuth bearerAuth) {
    return new BearerIDService(context, client, bearerAuth);
  }
}
