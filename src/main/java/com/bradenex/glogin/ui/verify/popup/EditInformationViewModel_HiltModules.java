/*
 * Hooks EditInformationViewModel into Hilt. BindsModule places the instance into the ViewModel map
 * under its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.bradenex.glogin.ui.verify.popup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditInformationViewModel_HiltModules {
  private EditInformationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.glogin.ui.verify.popup.EditInformationViewModel")
    public abstract ViewModel binds(EditInformationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the @StringKey in BindsModule so that this set entry names the mapped
      // view model.
      return "com.bradenex.glogin.ui.verify.popup.EditInformationViewModel";
    }
  }
}
