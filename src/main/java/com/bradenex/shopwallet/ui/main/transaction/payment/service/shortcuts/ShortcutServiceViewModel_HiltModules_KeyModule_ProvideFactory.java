/*
 * Supplies ShortcutServiceViewModel's KeyModule string through Dagger's Factory interface. Both
 * get and the static provide return that string.
 */
package com.bradenex.shopwallet.ui.main.transaction.payment.service.shortcuts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShortcutServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShortcutServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns one shared instance, built on first use of InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(ShortcutServiceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShortcutServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShortcutServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
