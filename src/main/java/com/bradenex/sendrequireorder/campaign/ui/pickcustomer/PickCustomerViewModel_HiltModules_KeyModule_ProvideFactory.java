/*
 * Exposes the PickCustomerViewModel key string to Dagger as a Factory of String. It delegates to
 * KeyModule.provide and hands out one shared factory instance, which is stateless.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickcustomer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickCustomerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickCustomerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a null key never enters the
   * set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PickCustomerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom creates INSTANCE the first time create is called, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final PickCustomerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickCustomerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
