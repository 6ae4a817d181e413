/*
 * Registers UsersFeedbackViewModel with Dagger through two modules. BindsModule adds the view
 * model into a map of ViewModel keyed by its fully qualified class name. KeyModule contributes
 * that same name to a set of strings. The two string literals are identical, and changing one
 * without the other makes the set key and the map key disagree.
 */
package com.bradenex.sendrequireorder.orderreview.user;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsersFeedbackViewModel_HiltModules {
  private UsersFeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.orderreview.user.UsersFeedbackViewModel")
    public abstract ViewModel binds(UsersFeedbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey on BindsModule.binds.
      return "com.bradenex.sendrequireorder.orderreview.user.UsersFeedbackViewModel";
    }
  }
}
