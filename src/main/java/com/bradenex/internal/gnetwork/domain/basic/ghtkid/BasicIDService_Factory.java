/*
 * Supplies BasicIDService objects to Dagger by combining an Android Context, an IClient, and an
 * IBasicAuth. The three providers are stored at construction. On each get() they are resolved in
 * that order and passed to newInstance.
 */
package com.bradenex.internal.gnetwork.domain.basic.ghtkid;

import android.content.Context;

import com.bradenex.internal.gnetwork.iktor.IBasicAuth;
import com.bradenex.internal.gnetwork.iktor.IClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicIDService_Factory implements Factory<BasicIDService> {
  private final Provider<Context> contextProvider;

  private final Provider<IClient> clientProvider;

  private final Provider<IBasicAuth> basicAuthProvider;

  public BasicIDService_Factory(Provider<Context> contextProvider,
      Provider<IClient> clientProvider, Provider<IBasicAuth> basicAuthProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.basicAuthProvider = basicAuthProvider;
  }

  @Override
  public BasicIDService get() {
    // Context comes first here, unlike BasicIDAuthImpl_Factory, so the provider order must follow
    // this constructor's own parameter order.
    return newInstance(contextProvider.get(), clientProvider.get(), basicAuthProvider.get());
  }

  public static BasicIDService_Factory create(Provider<Context> contextProvider,
      Provider<IClient> clientProvider, Provider<IBasicAuth> basicAuthProvider) {
    return new BasicIDService_Factory(contextProvider, clientProvider, basicAuthProvider);
  }

  public static BasicIDService newInstance(Context context, IClient client, IBasicAuth basicAuth) {
    // Constructs a new service on every call and passes the arguments through without null checks.
    return new BasicIDService(context, client, basicAuth);
  }
}
