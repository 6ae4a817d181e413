/*
 * Supplies PopupNoteFragmentV2VM to Dagger through one shared factory object; the view model takes
 * no dependencies, so each get call simply builds a new one.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popupnote;

import dagger.internal.Factory;

public final class PopupNoteFragmentV2VM_Factory implements Factory<PopupNoteFragmentV2VM> {
  @Override
  public PopupNoteFragmentV2VM get() {
    return newInstance();
  }

  public static PopupNoteFragmentV2VM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PopupNoteFragmentV2VM newInstance() {
    return new PopupNoteFragmentV2VM();
  }

  /**
   * The nested holder defers creating INSTANCE until create is first called.
   */
  private static final class InstanceHolder {
    private static final PopupNoteFragmentV2VM_Factory INSTANCE = new PopupNoteFragmentV2VM_Factory();
  }
}
