/*
 * Factory for KeyModule's class-name key. get() and provide() return KeyModule.provide(), checked
 * for null. create() returns a single shared instance, built when InstanceHolder is first loaded.
 */
package com.bradenex.product.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageProductModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageProductModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ManageProductModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ManageProductModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageProductModel_HiltModules_KeyModule_ProvideFactory();
  }
}
