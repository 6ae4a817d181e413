/*
 * Exposes the PopupBankDetailViewModel key from KeyModule to Dagger as a Factory<String>. create
 * hands out a single instance that the nested holder class builds lazily on first use. get and the
 * static provide return the same string, checked by checkNotNullFromProvides so that a null from
 * the module fails immediately.
 */
package com.bradenex.glogin.ui.complete.wallet.bankdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopupBankDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PopupBankDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PopupBankDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PopupBankDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PopupBankDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
