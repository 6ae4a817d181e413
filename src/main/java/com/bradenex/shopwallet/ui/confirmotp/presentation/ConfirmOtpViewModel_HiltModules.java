/*
 * Registers ConfirmOtpViewModel with Hilt's ViewModel lookup. BindsModule, in the ViewModel
 * component, maps the instance under its class-name key in the HiltViewModelMap-qualified map.
 * KeyModule, in the activity-retained component, adds that same key to the qualified key set.
 */
package com.bradenex.shopwallet.ui.confirmotp.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfirmOtpViewModel_HiltModules {
  private ConfirmOtpViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.bradenex.shopwallet.ui.confirmotp.presentation.ConfirmOtpViewModel")
    public abstract ViewModel binds(ConfirmOtpViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds, so the key set and the map name the same entry.
      return "com.bradenex.shopwallet.ui.confirmotp.presentation.ConfirmOtpViewModel";
    }
  }
}
