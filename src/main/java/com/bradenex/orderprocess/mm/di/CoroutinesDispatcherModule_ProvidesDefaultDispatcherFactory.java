/*
 * Stateless Dagger factory that supplies a CoroutineDispatcher by delegating to the default
 * dispatcher method of CoroutinesDispatcherModule and rejecting a null result. create hands out
 * one shared factory instance.
 */
package com.bradenex.orderprocess.mm.di;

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
    return Preconditions.checkNotNullFromProvides(CoroutinesDispatcherModule.INSTANCE.providesDefaultDispatcher());
  }

  /**
   * The holder class delays creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final CoroutinesDispatcherModule_ProvidesDefaultDispatcherFactory INSTANCE = new CoroutinesDispatcherModule_ProvidesDefaultDispatcherFactory();
  }
}
