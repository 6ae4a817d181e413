/*
 * Registers SettingNotificationViewModel with Hilt. BindsModule puts the class into a ViewModel
 * map keyed by its fully qualified name, and KeyModule adds that same name to a string set.
 */
package com.bradenex.shopwallet.ui.main.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingNotificationViewModel_HiltModules {
  private SettingNotificationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must match the one returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.notification.SettingNotificationViewModel")
    public abstract ViewModel binds(SettingNotificationViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.notification.SettingNotificationViewModel";
    }
  }
}
