/*
 * Supplies BaseClientImpl objects to Dagger by pairing an OkHttpClient with an Android Context.
 * The two providers are stored at construction. Each get() resolves them, client first and then
 * context, and passes both to newInstance.
 */
package com.bradenex.internal.gnetwork.base;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BaseClientImpl_Factory implements Factory<BaseClientImpl> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  public BaseClientImpl_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseClientImpl get() {
    return newInstance(okHttpClientProvider.get(), contextProvider.get());
  }

  public static BaseClientImpl_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider) {
    return new BaseClientImpl_Factory(okHttpClientProvider, contextProvider);
  }

  /**
   * Calls the constructor directly, with no null check on either argument, so each call returns a
   * new BaseClientImpl.
   */
  public static BaseClientImpl newInstance(OkHttpClient okHttpClient, Context context) {
    return new BaseClientImpl(okHttpClient, context);
  }
}
