/*
 * Registers ListRegulationViewModel with Hilt's view model lookup. BindsModule places the instance
 * in the ViewModelComponent map keyed by its fully qualified class name. KeyModule contributes the
 * same name to the singleton key set. The two strings must match each other and the real class
 * name, or the lookup by key fails. Private constructors stop either holder from being created.
 */
package com.bradenex.shopwallet.ui.main.regulation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.components.SingletonComponent;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListRegulationViewModel_HiltModules {
  private ListRegulationViewModel_HiltModules() {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.regulation.ListRegulationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ListRegulationViewModel vm);
  }

  @Module
  @InstallIn({SingletonComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.regulation.ListRegulationViewModel";
    }
  }

}
