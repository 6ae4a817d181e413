/*
 * Wraps the KeyModule string as a Factory with one shared instance, held in a nested class that
 * loads on first use.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderdraft;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailOrderDraftBBSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailOrderDraftBBSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so callers never receive a
   * null key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DetailOrderDraftBBSViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DetailOrderDraftBBSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailOrderDraftBBSViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
