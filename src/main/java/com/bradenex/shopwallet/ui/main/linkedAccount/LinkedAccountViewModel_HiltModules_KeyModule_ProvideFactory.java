/*
 * Single shared Dagger factory that supplies KeyModule's name string and fails if that provider
 * ever returns null.
 */
package com.bradenex.shopwallet.ui.main.linkedAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkedAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LinkedAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the one instance the first time create is called, and every later
    // call returns it.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LinkedAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LinkedAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkedAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
