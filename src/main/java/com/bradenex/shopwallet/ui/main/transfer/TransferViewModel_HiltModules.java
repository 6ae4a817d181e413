/*
 * Registers TransferViewModel with Hilt's view-model lookup. BindsModule puts the instance into a
 * map keyed by the class's fully qualified name, and KeyModule contributes that same name to a set
 * of keys.
 */
package com.bradenex.shopwallet.ui.main.transfer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransferViewModel_HiltModules {
  private TransferViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.transfer.TransferViewModel")
    public abstract ViewModel binds(TransferViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.transfer.TransferViewModel";
    }
  }
}
