/*
 * Hilt modules that register PolicyViewModel for view-model lookup: BindsModule adds it to a
 * string-keyed ViewModel map and KeyModule puts the same key into a string set.
 */
package com.bradenex.configservice.ui.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PolicyViewModel_HiltModules {
  private PolicyViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay equal to the string KeyModule.provide returns, or the two entries no
     * longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.configservice.ui.fragment.PolicyViewModel")
    public abstract ViewModel binds(PolicyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.configservice.ui.fragment.PolicyViewModel";
    }
  }
}
