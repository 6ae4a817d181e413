/*
 * Supplies BasicIDAuthImpl objects to Dagger by combining a token loader, an IClient, and an
 * Android Context. The three providers are stored at construction and are resolved in that order
 * on each get(). The resolved values go to newInstance, which constructs a new object every time.
 */
package com.bradenex.internal.gnetwork.domain.basic.ghtkid;

import android.content.Context;

import com.bradenex.internal.gnetwork.iktor.IClient;
import com.bradenex.internal.gnetwork.iktor.ILoadToken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicIDAuthImpl_Factory implements Factory<BasicIDAuthImpl> {
  private final Provider<ILoadToken> loadTokenProvider;

  private final Provider<IClient> clientProvider;

  private final Provider<Context> contextProvider;

  public BasicIDAuthImpl_Factory(Provider<ILoadToken> loadTokenProvider,
      Provider<IClient> clientProvider, Provider<Context> contextProvider) {
    this.loadTokenProvider = loadTokenProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BasicIDAuthImpl get() {
    // The order of the provider calls follows the constructor's parameter order: loadToken,
    // client, context.
    return newInstance(loadTokenProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static BasicIDAuthImpl_Factory create(Provider<ILoadToken> loadTokenProvider,
      Provider<IClient> clientProvider, Provider<Context> contextProvider) {
    return new BasicIDAuthImpl_Factory(loadTokenProvider, clientProvider, contextProvider);
  }

  public static BasicIDAuthImpl newInstance(ILoadToken loadToken, IClient client, Context context) {
    // Passes its arguments straight to the constructor with no null checks, which differs from the
    // module factories that use Preconditions.
    return new BasicIDAuthImpl(loadToken, client, context);
  }
}
