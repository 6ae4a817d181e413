/*
 * Supplies the CreatePackageViewModel key string as a Dagger Factory. create returns one shared
 * instance held by InstanceHolder, which Java initializes on first access. get and provide both
 * defer to KeyModule.provide.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatePackageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreatePackageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so callers only ever
    // receive a non-null key.
    return Preconditions.checkNotNullFromProvides(CreatePackageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreatePackageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatePackageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
