/*
 * Supplies CashFlowViewModel's key string through one shared factory instance. get delegates to
 * provide, which calls KeyModule.provide and throws NullPointerException if that returns null.
 */
package com.bradenex.orderprocess.mm.presentation.cashflow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CashFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CashFlowViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created by the JVM's class initialization on the first create call, so every caller of
     * create gets this one instance.
     */
    private static final CashFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashFlowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
