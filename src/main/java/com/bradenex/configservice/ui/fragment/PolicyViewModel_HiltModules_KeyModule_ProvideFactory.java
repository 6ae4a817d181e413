/*
 * Factory that returns the key string from PolicyViewModel_HiltModules.KeyModule through a single
 * shared instance.
 */
package com.bradenex.configservice.ui.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PolicyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PolicyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on first use, so the instance is made lazily and once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails if the module method returns null rather than handing null on.
    return Preconditions.checkNotNullFromProvides(PolicyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PolicyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PolicyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
