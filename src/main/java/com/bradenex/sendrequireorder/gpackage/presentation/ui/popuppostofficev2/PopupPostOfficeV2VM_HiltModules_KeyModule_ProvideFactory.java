/*
 * Turns KeyModule.provide into a Dagger Factory of String so the class-name key travels the usual
 * provider path; one lazily created factory object is shared by every caller.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppostofficev2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopupPostOfficeV2VM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PopupPostOfficeV2VM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than letting a null from the module method through.
    return Preconditions.checkNotNullFromProvides(PopupPostOfficeV2VM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PopupPostOfficeV2VM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PopupPostOfficeV2VM_HiltModules_KeyModule_ProvideFactory();
  }
}
