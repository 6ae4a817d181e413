/*
 * Registers ChannelMessageDetailsVM with Dagger twice under the same fully qualified class-name
 * string. BindsModule adds the view model to a string-keyed ViewModel map, and KeyModule adds the
 * key to a string set. Both literals must stay identical so the key matches the map entry.
 */
package com.bradenex.gbusiness.xproject.messenger.v2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChannelMessageDetailsVM_HiltModules {
  private ChannelMessageDetailsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.gbusiness.xproject.messenger.v2.ChannelMessageDetailsVM")
    public abstract ViewModel binds(ChannelMessageDetailsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.gbusiness.xproject.messenger.v2.ChannelMessageDetailsVM";
    }
  }
}
