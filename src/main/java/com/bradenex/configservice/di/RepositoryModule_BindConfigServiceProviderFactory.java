/*
 * Supplies ConfigServiceProvider to the dependency graph. On every get() it takes a fresh Context
 * from contextProvider and calls RepositoryModule.bindConfigServiceProvider, keeping no instance
 * of its own.
 */
package com.bradenex.configservice.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_BindConfigServiceProviderFactory implements Factory<ConfigServiceProvider> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_BindConfigServiceProviderFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigServiceProvider get() {
    return bindConfigServiceProvider(module, contextProvider.get());
  }

  public static RepositoryModule_BindConfigServiceProviderFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_BindConfigServiceProviderFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance. checkNotNullFromProvides turns a null result from the
   * module into a NullPointerException, so callers never receive null.
   */
  public static ConfigServiceProvider bindConfigServiceProvider(RepositoryModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.bindConfigServiceProvider(context));
  }
}
