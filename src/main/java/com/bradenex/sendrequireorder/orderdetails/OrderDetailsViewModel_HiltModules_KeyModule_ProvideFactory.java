/*
 * Exposes KeyModule's view model name as a Factory of String. create always returns one shared
 * instance, built lazily by the InstanceHolder class-initialization idiom. provide passes the
 * module's value through Preconditions.checkNotNullFromProvides, so a null return fails at once.
 */
package com.bradenex.sendrequireorder.orderdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
