/*
 * Builds a GPackageProvider on each get() by resolving a Context from contextProvider and passing
 * it to RepositoryModule.bindConfigServiceProvider through the static helper. The helper also lets
 * callers build the value without a factory instance, and its null check keeps a null from the
 * module from reaching any consumer.
 */
package com.bradenex.sendrequireorder.di;

import android.content.Context;

import com.bradenex.sendrequireorder.gpackage.data.repository.GPackageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_BindConfigServiceProviderFactory implements Factory<GPackageProvider> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_BindConfigServiceProviderFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GPackageProvider get() {
    return bindConfigServiceProvider(module, contextProvider.get());
  }

  public static RepositoryModule_BindConfigServiceProviderFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_BindConfigServiceProviderFactory(module, contextProvider);
  }

  public static GPackageProvider bindConfigServiceProvider(RepositoryModule instance,
      Context context) {
    // A null from bindConfigServiceProvider makes checkNotNullFromProvides throw
    // NullPointerException here rather than later in the code that uses it.
    return Preconditions.checkNotNullFromProvides(instance.bindConfigServiceProvider(context));
  }
}
