/*
 * Registers CreateOrderStandardViewModel for Dagger multibindings: BindsModule maps its class-name
 * string to the view model as a ViewModel, and KeyModule adds the same string to a set of strings.
 */
package com.bradenex.sendrequireorder.createordernew;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateOrderStandardViewModel_HiltModules {
  private CreateOrderStandardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to the string KeyModule.provide returns, so both entries name the same
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.createordernew.CreateOrderStandardViewModel")
    public abstract ViewModel binds(CreateOrderStandardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.createordernew.CreateOrderStandardViewModel";
    }
  }
}
