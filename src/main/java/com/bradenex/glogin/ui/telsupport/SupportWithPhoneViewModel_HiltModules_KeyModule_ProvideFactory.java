/*
 * Presents KeyModule.provide() as a Dagger Factory of String, which returns the
 * SupportWithPhoneViewModel key after a null check. One stateless instance is shared through a
 * lazily initialized holder class.
 */
package com.bradenex.glogin.ui.telsupport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportWithPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SupportWithPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a missing key
    // surfaces here instead of entering the set.
    return Preconditions.checkNotNullFromProvides(SupportWithPhoneViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SupportWithPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportWithPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
