/*
 * Supplies BaseLoadTokenImpl objects to Dagger without needing any dependencies. A single shared
 * factory sits in a lazy holder class, but get() still constructs a new BaseLoadTokenImpl every
 * time.
 */
package com.bradenex.internal.gnetwork.base;

import dagger.internal.Factory;

public final class BaseLoadTokenImpl_Factory implements Factory<BaseLoadTokenImpl> {
  @Override
  public BaseLoadTokenImpl get() {
    return newInstance();
  }

  public static BaseLoadTokenImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseLoadTokenImpl newInstance() {
    return new BaseLoadTokenImpl();
  }

  /**
   * The JVM loads this holder on the first create() call, so the shared factory is built once,
   * lazily, and thread-safely.
   */
  private static final class InstanceHolder {
    private static final BaseLoadTokenImpl_Factory INSTANCE = new BaseLoadTokenImpl_Factory();
  }
}
