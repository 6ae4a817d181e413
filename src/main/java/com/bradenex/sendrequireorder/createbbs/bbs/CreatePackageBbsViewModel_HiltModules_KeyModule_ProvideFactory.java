/*
 * Dagger factory for the key string of CreatePackageBbsViewModel_HiltModules.KeyModule. get and
 * provide delegate to the module method, and create returns one lazily built shared instance.
 */
package com.bradenex.sendrequireorder.createbbs.bbs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreatePackageBbsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreatePackageBbsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, which a non-nullable @Provides
    // binding forbids. The literal here is never null.
    return Preconditions.checkNotNullFromProvides(CreatePackageBbsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreatePackageBbsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatePackageBbsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
