/*
 * Registers CollaboratorQrViewModel with Hilt: KeyModule contributes its class name to a string
 * set, and BindsModule maps the same name to the instance. The two strings must be identical for a
 * lookup by name to succeed.
 */
package com.brilatia.collaborator.ui.collaborator.qr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CollaboratorQrViewModel_HiltModules {
  /**
   * Never instantiated; the class only holds the two modules.
   */
  private CollaboratorQrViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly.
      return "com.brilatia.collaborator.ui.collaborator.qr.CollaboratorQrViewModel";
    }
  }

  /**
   * Binds {@link CollaboratorQrViewModel} into the view model map under its class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brilatia.collaborator.ui.collaborator.qr.CollaboratorQrViewModel")
    public abstract ViewModel binds(CollaboratorQrViewModel vm);
  }
}
