/*
 * Exposes CoroutinesDispatcherModule's main CoroutineDispatcher to Dagger. It works like the
 * default-dispatcher factory: there is no state and one shared factory instance, and each get()
 * asks the module again.
 */
package com.bradenex.internal.gnetwork.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesDispatcherModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static CoroutinesDispatcherModule_ProvidesMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    // Turns a null value from the module into an immediate exception rather than letting a null
    // dispatcher reach later consumers.
    return Preconditions.checkNotNullFromProvides(CoroutinesDispatcherModule.INSTANCE.providesMainDispatcher());
  }

  private static final class InstanceHolder {
    private static final CoroutinesDispatcherModule_ProvidesMainDispatcherFactory INSTANCE = new CoroutinesDispatcherModule_ProvidesMainDispatcherFactory();
  }
}
