/*
 * Exposes OkHttpModule's ConnectionSpec to Dagger. The factory has no state, so create() returns
 * one lazily built shared instance, and each get() asks the module again.
 */
package com.bradenex.internal.gnetwork.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.ConnectionSpec;

public final class OkHttpModule_ProvideConnectionSpecsFactory implements Factory<ConnectionSpec> {
  @Override
  public ConnectionSpec get() {
    return provideConnectionSpecs();
  }

  public static OkHttpModule_ProvideConnectionSpecsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionSpec provideConnectionSpecs() {
    // Throws if the module returns null, so an OkHttpClient built later never receives a null
    // ConnectionSpec from this binding.
    return Preconditions.checkNotNullFromProvides(OkHttpModule.INSTANCE.provideConnectionSpecs());
  }

  private static final class InstanceHolder {
    private static final OkHttpModule_ProvideConnectionSpecsFactory INSTANCE = new OkHttpModule_ProvideConnectionSpecsFactory();
  }
}
