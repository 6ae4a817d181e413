/*
 * Exposes EkycViewModel's class-name key to Dagger as a Factory<String>. create returns one shared
 * instance from a nested holder class loaded on first access, and get and provide return the
 * module's string after checkNotNullFromProvides rejects a null.
 */
package com.bradenex.glogin.ui.ekyc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EkycViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EkycViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EkycViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EkycViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EkycViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
