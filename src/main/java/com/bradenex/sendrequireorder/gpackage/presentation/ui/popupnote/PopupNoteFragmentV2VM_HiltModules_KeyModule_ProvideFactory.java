/*
 * Wraps KeyModule.provide as a Dagger Factory of String, so the class-name key can be requested
 * through the usual provider path; one lazily created factory object serves every caller.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popupnote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopupNoteFragmentV2VM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PopupNoteFragmentV2VM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than passing on a null returned by the module method.
    return Preconditions.checkNotNullFromProvides(PopupNoteFragmentV2VM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PopupNoteFragmentV2VM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PopupNoteFragmentV2VM_HiltModules_KeyModule_ProvideFactory();
  }
}
