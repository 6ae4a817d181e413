/*
 * Registers ListLockerViewModel with Hilt's view-model lookup: KeyModule contributes the class's
 * full name to a string set, and BindsModule binds the view model into a map keyed by that same
 * string. Keeping both literals identical is what links the set entry to its map entry.
 */
package com.bradenex.sendrequireorder.methodreceiver.locker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ListLockerViewModel_HiltModules {
  private ListLockerViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.methodreceiver.locker.ListLockerViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.methodreceiver.locker.ListLockerViewModel")
    public abstract ViewModel binds(ListLockerViewModel vm);
  }
}
