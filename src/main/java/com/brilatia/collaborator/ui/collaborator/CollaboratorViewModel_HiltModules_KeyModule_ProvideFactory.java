/*
 * Factory for the CollaboratorViewModel key string. It holds no state, so create returns one
 * shared instance that the holder class builds lazily on first access. get and provide both return
 * the module's string after a non-null check.
 */
package com.brilatia.collaborator.ui.collaborator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CollaboratorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollaboratorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CollaboratorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CollaboratorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollaboratorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
