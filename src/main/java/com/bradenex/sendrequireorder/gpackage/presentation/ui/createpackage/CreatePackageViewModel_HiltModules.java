/*
 * Registers CreatePackageViewModel through two Dagger modules. BindsModule binds the view model as
 * a ViewModel into a map keyed by its fully qualified class name. KeyModule contributes the same
 * name to a string set. Both literals must stay identical so that the set entry and the map key
 * refer to one binding.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreatePackageViewModel_HiltModules {
  private CreatePackageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.CreatePackageViewModel")
    public abstract ViewModel binds(CreatePackageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.CreatePackageViewModel";
    }
  }
}
