/*
 * Registers DetailOrderDraftBBSViewModel with Hilt. BindsModule puts it into the string-keyed
 * ViewModel map, and KeyModule contributes the same string to the key set.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderdraft;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailOrderDraftBBSViewModel_HiltModules {
  private DetailOrderDraftBBSViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Changing this key without changing the matching KeyModule literal would leave the map entry
     * and the key set naming different view models.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.createbbs.detailorderdraft.DetailOrderDraftBBSViewModel")
    public abstract ViewModel binds(DetailOrderDraftBBSViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.createbbs.detailorderdraft.DetailOrderDraftBBSViewModel";
    }
  }
}
