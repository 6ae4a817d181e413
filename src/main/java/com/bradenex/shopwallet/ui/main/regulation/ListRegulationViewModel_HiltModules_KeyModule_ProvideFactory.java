/*
 * Singleton Factory<String> for the ListRegulationViewModel key, created lazily through the
 * InstanceHolder idiom on the first create(). provide() forwards to KeyModule.provide and rejects
 * a null result through checkNotNullFromProvides, so consumers never see a null key.
 */
package com.bradenex.shopwallet.ui.main.regulation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListRegulationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListRegulationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ListRegulationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ListRegulationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListRegulationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
