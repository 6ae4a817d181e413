/*
 * Registers AppointmentMkpViewModel with Hilt's view model support in two parts. KeyModule
 * contributes the fully qualified class name to a set of string keys, and BindsModule binds the
 * view model into a map under the same string. Because both strings match exactly, the key in the
 * set and the map entry identify one view model.
 */
package com.bradenex.sendrequireorder.appointment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppointmentMkpViewModel_HiltModules {
  private AppointmentMkpViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.appointment.AppointmentMkpViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.appointment.AppointmentMkpViewModel")
    public abstract ViewModel binds(AppointmentMkpViewModel vm);
  }
}
