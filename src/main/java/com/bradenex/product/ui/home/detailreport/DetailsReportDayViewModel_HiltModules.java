/*
 * Registers DetailsReportDayViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name, and
 * KeyModule adds the same name to a set of keys, so both strings must stay identical.
 */
package com.bradenex.product.ui.home.detailreport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailsReportDayViewModel_HiltModules {
  /**
   * The outer class only groups the two modules, so its private constructor blocks instances.
   */
  private DetailsReportDayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.product.ui.home.detailreport.DetailsReportDayViewModel")
    public abstract ViewModel binds(DetailsReportDayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.product.ui.home.detailreport.DetailsReportDayViewModel";
    }
  }
}
