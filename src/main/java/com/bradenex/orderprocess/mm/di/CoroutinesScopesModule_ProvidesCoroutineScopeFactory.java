/*
 * Dagger factory that builds a CoroutineScope from a dispatcher provider. Each get call resolves a
 * dispatcher, passes it to the scope method of CoroutinesScopesModule and returns the result after
 * a null check.
 */
package com.bradenex.orderprocess.mm.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesScopesModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public CoroutinesScopesModule_ProvidesCoroutineScopeFactory(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // Nothing is cached: the dispatcher and the scope are both requested anew on each get call, so
    // any sharing is up to the provider and the module.
    return providesCoroutineScope(defaultDispatcherProvider.get());
  }

  public static CoroutinesScopesModule_ProvidesCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new CoroutinesScopesModule_ProvidesCoroutineScopeFactory(defaultDispatcherProvider);
  }

  /**
   * Static entry for callers that already hold a dispatcher. A null scope from the module raises a
   * NullPointerException.
   */
  public static CoroutineScope providesCoroutineScope(CoroutineDispatcher defaultDispatcher) {
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesCoroutineScope(defaultDispatcher));
  }
}
