/*
 * Supplies the LinkBankViewModel key string from KeyModule as a factory. One shared instance is
 * held in InstanceHolder and created on first access. provide rejects a null from
 * KeyModule.provide through checkNotNullFromProvides.
 */
package com.bradenex.shopwallet.ui.main.linkbank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkBankViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LinkBankViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LinkBankViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LinkBankViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkBankViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
