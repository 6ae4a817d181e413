/*
 * Registers NewDetailSessionBBSViewModel with Hilt. BindsModule adds the instance to a
 * string-keyed ViewModel map, and KeyModule adds the identical string to the set of view model
 * keys.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewDetailSessionBBSViewModel_HiltModules {
  private NewDetailSessionBBSViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must stay equal to the KeyModule literal, since both name the same view
     * model, one in the map and one in the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation.NewDetailSessionBBSViewModel")
    public abstract ViewModel binds(NewDetailSessionBBSViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation.NewDetailSessionBBSViewModel";
    }
  }
}
