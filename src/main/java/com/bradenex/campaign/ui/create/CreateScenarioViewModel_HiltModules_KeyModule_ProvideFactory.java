/*
 * Supplies the key string from CreateScenarioViewModel_HiltModules.KeyModule as a Factory, through
 * one shared instance held in a lazily loaded nested class.
 */
package com.bradenex.campaign.ui.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateScenarioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateScenarioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(CreateScenarioViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateScenarioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateScenarioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
