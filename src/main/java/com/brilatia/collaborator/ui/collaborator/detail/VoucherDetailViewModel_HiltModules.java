/*
 * Registers VoucherDetailViewModel with Hilt under its fully qualified class name. BindsModule
 * puts the instance into a ViewModel map keyed by that string, and KeyModule adds the same string
 * to a set of keys.
 */
package com.brilatia.collaborator.ui.collaborator.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VoucherDetailViewModel_HiltModules {
  private VoucherDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brilatia.collaborator.ui.collaborator.detail.VoucherDetailViewModel")
    public abstract ViewModel binds(VoucherDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule character for character.
      return "com.brilatia.collaborator.ui.collaborator.detail.VoucherDetailViewModel";
    }
  }
}
