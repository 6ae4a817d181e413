/*
 * Registers SupportWithPhoneViewModel with Dagger multibindings. BindsModule maps the view model
 * as a ViewModel under its fully qualified class name, and KeyModule contributes the same name to
 * a string set. Both literals refer to one entry and must match.
 */
package com.bradenex.glogin.ui.telsupport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SupportWithPhoneViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only holds the two nested modules.
   */
  private SupportWithPhoneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.glogin.ui.telsupport.SupportWithPhoneViewModel")
    public abstract ViewModel binds(SupportWithPhoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.glogin.ui.telsupport.SupportWithPhoneViewModel";
    }
  }
}
