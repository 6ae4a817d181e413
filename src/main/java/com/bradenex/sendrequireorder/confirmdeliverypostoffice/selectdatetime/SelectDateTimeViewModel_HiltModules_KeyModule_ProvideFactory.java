/*
 * Dagger factory that supplies the view model key string from
 * SelectDateTimeViewModel_HiltModules.KeyModule. Both get and provide delegate to the module's
 * static method, and create hands out one lazily built shared instance.
 */
package com.bradenex.sendrequireorder.confirmdeliverypostoffice.selectdatetime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectDateTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectDateTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because a non-nullable
    // @Provides binding may not yield null. The literal returned here is never null.
    return Preconditions.checkNotNullFromProvides(SelectDateTimeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectDateTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectDateTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
