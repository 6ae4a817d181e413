/*
 * Dagger factory supplying the key string from SelectPostOfficeViewModel_HiltModules.KeyModule.
 * get and provide both delegate to the module method, and create returns a single lazily created
 * shared instance.
 */
package com.bradenex.sendrequireorder.confirmdeliverypostoffice.selectpostoffice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectPostOfficeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectPostOfficeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method yields null, as a non-nullable
    // @Provides binding requires. The literal here never does.
    return Preconditions.checkNotNullFromProvides(SelectPostOfficeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectPostOfficeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectPostOfficeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
