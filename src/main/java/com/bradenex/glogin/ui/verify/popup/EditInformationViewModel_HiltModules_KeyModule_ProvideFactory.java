/*
 * Exposes the EditInformationViewModel key string as a Dagger Factory by forwarding to
 * KeyModule.provide and rejecting a null result.
 */
package com.bradenex.glogin.ui.verify.popup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one instance, created when InstanceHolder is first used,
    // serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditInformationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
