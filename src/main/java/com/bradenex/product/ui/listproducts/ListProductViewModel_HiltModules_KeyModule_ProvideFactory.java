/*
 * Supplies KeyModule's class-name key to Dagger as a Factory. create returns one shared instance,
 * held lazily in InstanceHolder. provide passes KeyModule's value through
 * checkNotNullFromProvides, which throws on null.
 */
package com.bradenex.product.ui.listproducts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ListProductViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ListProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListProductViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
