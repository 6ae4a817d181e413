/*
 * Exposes CoroutinesDispatcherModule's default CoroutineDispatcher to Dagger. Because the factory
 * holds no state, create() returns one shared instance from a lazy holder. Both get() and the
 * static method delegate to the module object on every call.
 */
package com.bradenex.internal.gnetwork.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesDispatcherModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static CoroutinesDispatcherModule_ProvidesDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    // Throws at once if the module returns null, so a missing dispatcher fails here and not later
    // when a coroutine is launched.
    return Preconditions.checkNotNullFromProvides(CoroutinesDispatcherModule.INSTANCE.providesDefaultDispatcher());
  }

  private static final class InstanceHolder {
    private static final CoroutinesDispatcherModule_ProvidesDefaultDispatcherFactory INSTANCE = new CoroutinesDispatcherModule_ProvidesDefaultDispatcherFactory();
  }
}
