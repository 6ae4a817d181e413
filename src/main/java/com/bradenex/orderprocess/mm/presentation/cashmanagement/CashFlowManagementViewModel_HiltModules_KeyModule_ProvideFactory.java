/*
 * Exposes CashFlowManagementViewModel's key string through a single shared factory. get delegates
 * to provide, which wraps KeyModule.provide in a null check that throws NullPointerException on
 * null.
 */
package com.bradenex.orderprocess.mm.presentation.cashmanagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashFlowManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CashFlowManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CashFlowManagementViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized on first access to InstanceHolder, through create, so the factory is built once
     * and shared by all callers.
     */
    private static final CashFlowManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashFlowManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
