/*
 * Registers AdvanceMoneyInfoViewModel with Hilt in two ways: into a ViewModel map keyed by its
 * fully qualified class name, and by adding that same name to a String set of keys.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdvanceMoneyInfoViewModel_HiltModules {
  private AdvanceMoneyInfoViewModel_HiltModules() {  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {  }

    /**
     * The StringKey here and the string returned by KeyModule.provide must stay identical, or the
     * map entry and the registered key will not match.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.info.AdvanceMoneyInfoViewModel")
    public abstract ViewModel binds(AdvanceMoneyInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {  }

    /**
     * Contributes the class-name key into a Set, so duplicates collapse into one entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.info.AdvanceMoneyInfoViewModel";
    }
  }
}
