/*
 * Gives Dagger the view model's key string: get and provide both call KeyModule.provide and check
 * the result for null.
 */
package com.brilatia.collaborator.ui.collaborator.qr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CollaboratorQrViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollaboratorQrViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Single stateless instance, created lazily through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(CollaboratorQrViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CollaboratorQrViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollaboratorQrViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
