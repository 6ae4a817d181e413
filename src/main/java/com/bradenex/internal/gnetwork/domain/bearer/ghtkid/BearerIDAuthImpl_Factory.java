/*
 * Dagger Factory that builds a BearerIDAuthImpl from four injected providers: a token loader, two
 * IClient providers and an Android Context. get() takes one value from each provider in
 * constructor order and passes them to newInstance, which calls the constructor directly.
 */
package com.bradenex.internal.gnetwork.domain.bearer.ghtkid;

import android.content.Context;

import com.bradenex.internal.gnetwork.iktor.IClient;
import com.bradenex.internal.gnetwork.iktor.ILoadToken;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BearerIDAuthImpl_Factory implements Factory<BearerIDAuthImpl> {
  private final Provider<ILoadToken> loadTokenProvider;

  // Both IClient providers share one type, so only their position tells them apart; swapping these
  // two arguments in create or the constructor still compiles and hands each client to the other
  // slot.
  private final Provider<IClient> bearerIDClientProvider;

  private final Provider<IClient> basicIDClientProvider;

  private final Provider<Context> contextProvider;

  public BearerIDAuthImpl_Factory(Provider<ILoadToken> loadTokenProvider,
      Provider<IClient> bearerIDClientProvider, Provider<IClient> basicIDClientProvider,
      Provider<Context> contextProvider) {
    this.loadTokenProvider = loadTokenProvider;
    this.bearerIDClientProvider = bearerIDClientProvider;
    this.basicIDClientProvider = basicIDClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BearerIDAuthImpl get() {
    // The providers are queried on every call and nothing is cached here, so each call yields a
    // new BearerIDAuthImpl.
    return newInstance(loadTokenProvider.get(), bearerIDClientProvider.get(), basicIDClientProvider.get(), contextProvider.get());
  }

  public static BearerIDAuthImpl_Factory create(Provider<ILoadToken> loadTokenProvider,
      Provider<IClient> bearerIDClientProvider, Provider<IClient> basicIDClientProvider,
      Provider<Context> contextProvider) {
    return new BearerIDAuthImpl_Factory(loadTokenProvider, bearerIDClientProvider, basicIDClientProvider, contextProvider);
  }

  public static BearerIDAuthImpl newInstance(ILoadToken loadToken, IClient bearerIDClient,
      IClient basicIDClient, Context context) {
    return new BearerIDAuthImpl(loadToken, bearerIDClient, basicIDClient, context);
  }
}
