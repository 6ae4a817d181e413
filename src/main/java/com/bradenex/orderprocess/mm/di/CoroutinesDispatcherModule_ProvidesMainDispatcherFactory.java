/*
 * Stateless Dagger factory that supplies the CoroutineDispatcher returned by the main dispatcher
 * method of CoroutinesDispatcherModule. The factory is shared through a single instance handed out
 * by create.
 */
package com.bradenex.orderprocess.mm.di;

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
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // instead of letting null reach injected code.
    return Preconditions.checkNotNullFromProvides(CoroutinesDispatcherModule.INSTANCE.providesMainDispatcher());
  }

  private static final class InstanceHolder {
    private static final CoroutinesDispatcherModule_ProvidesMainDispatcherFactory INSTANCE = new CoroutinesDispatcherModule_ProvidesMainDispatcherFactory();
  }
}
