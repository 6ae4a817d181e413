/*
 * Exposes EkycFaceViewModel's class-name key to Dagger as a Factory<String>. create returns a
 * single instance that the nested holder builds on first access, and get and provide return the
 * module's string after checkNotNullFromProvides rejects a null.
 */
package com.bradenex.glogin.ui.ekyc.face;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EkycFaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EkycFaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EkycFaceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EkycFaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EkycFaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
