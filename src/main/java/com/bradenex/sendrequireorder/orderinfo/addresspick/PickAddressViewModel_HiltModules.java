/*
 * Registers PickAddressViewModel with Hilt under its fully qualified class name. KeyModule,
 * installed in ActivityRetainedComponent, adds the name to the set qualified by
 * HiltViewModelMap.KeySet. BindsModule, installed in ViewModelComponent, binds the view model into
 * the HiltViewModelMap-qualified map under the same string.
 */
package com.bradenex.sendrequireorder.orderinfo.addresspick;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A class that aggregates the {@link dagger.Module}s that register PickAddressViewModel.
 */
public final class PickAddressViewModel_HiltModules {
  private PickAddressViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The set entry lives in the activity-retained scope, while the instance binding below lives
     * in the view-model scope.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.bradenex.sendrequireorder.orderinfo.addresspick.PickAddressViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule's literal exactly, so a name found in the key set resolves to
     * this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.orderinfo.addresspick.PickAddressViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PickAddressViewModel vm);
  }
}
