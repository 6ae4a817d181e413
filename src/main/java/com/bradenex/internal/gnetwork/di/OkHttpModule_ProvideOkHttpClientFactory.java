/*
 * Exposes OkHttpModule's OkHttpClient to Dagger, built from a ConnectionSpec and an Android
 * Context. The two providers are stored at construction and resolved on each get().
 * BaseClientImpl_Factory consumes this type, so this factory is the upstream source of
 * BaseClientImpl's HTTP client.
 */
package com.bradenex.internal.gnetwork.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<ConnectionSpec> connectionSpecProvider;

  private final Provider<Context> contextProvider;

  public OkHttpModule_ProvideOkHttpClientFactory(Provider<ConnectionSpec> connectionSpecProvider,
      Provider<Context> contextProvider) {
    this.connectionSpecProvider = connectionSpecProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves the connection spec before the context, and the argument order must match
    // provideOkHttpClient's parameters.
    return provideOkHttpClient(connectionSpecProvider.get(), contextProvider.get());
  }

  public static OkHttpModule_ProvideOkHttpClientFactory create(
      Provider<ConnectionSpec> connectionSpecProvider, Provider<Context> contextProvider) {
    return new OkHttpModule_ProvideOkHttpClientFactory(connectionSpecProvider, contextProvider);
  }

  public static OkHttpClient provideOkHttpClient(ConnectionSpec connectionSpec, Context context) {
    // A null client from the module causes an immediate exception here instead of a failure at the
    // first network call.
    return Preconditions.checkNotNullFromProvides(OkHttpModule.INSTANCE.provideOkHttpClient(connectionSpec, context));
  }
}
