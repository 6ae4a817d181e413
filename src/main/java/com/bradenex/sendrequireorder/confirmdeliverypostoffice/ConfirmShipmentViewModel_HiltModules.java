/*
 * Registers ConfirmShipmentViewModel with Dagger multibindings. BindsModule maps the view model as
 * a ViewModel under its fully qualified class-name string, and KeyModule contributes that same
 * string to a set of keys. Both strings are identical, which links the set entry to the map entry.
 */
package com.bradenex.sendrequireorder.confirmdeliverypostoffice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmShipmentViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation, because this class only groups the two nested
   * modules.
   */
  private ConfirmShipmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.confirmdeliverypostoffice.ConfirmShipmentViewModel")
    public abstract ViewModel binds(ConfirmShipmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.confirmdeliverypostoffice.ConfirmShipmentViewModel";
    }
  }
}
