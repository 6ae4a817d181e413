/*
 * Registers EpayViewModel with Dagger in two parts. BindsModule, in the ViewModel component, maps
 * the instance into a String-keyed ViewModel map. KeyModule, in the activity-retained component,
 * adds the same class-name string to a String set.
 */
package com.bradenex.shopwallet.ui.activity.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EpayViewModel_HiltModules {
  private EpayViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.activity.viewModel.EpayViewModel")
    public abstract ViewModel binds(EpayViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the StringKey on binds, so the set entry and the map key name the same
      // ViewModel.
      return "com.bradenex.shopwallet.ui.activity.viewModel.EpayViewModel";
    }
  }
}
