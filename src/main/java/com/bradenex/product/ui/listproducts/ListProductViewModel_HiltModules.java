/*
 * Registers ListProductViewModel with Hilt's view-model lookup. KeyModule adds the class name to a
 * string set in the activity-retained component. BindsModule maps the same string key to the view
 * model in the view-model component, and the two strings must match for the lookup to succeed.
 * Private constructors keep both holders from being instantiated.
 */
package com.bradenex.product.ui.listproducts;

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

public final class ListProductViewModel_HiltModules {
  private ListProductViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.product.ui.listproducts.ListProductViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.product.ui.listproducts.ListProductViewModel")
    public abstract ViewModel binds(ListProductViewModel vm);
  }
}
