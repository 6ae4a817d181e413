/*
 * Dagger factory for SelectDateTimeViewModel, which takes no constructor arguments, so the factory
 * keeps no providers and one shared instance of it serves every caller.
 */
package com.bradenex.sendrequireorder.confirmdeliverypostoffice.selectdatetime;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectDateTimeViewModel_Factory implements Factory<SelectDateTimeViewModel> {
  @Override
  public SelectDateTimeViewModel get() {
    // Each call builds a fresh view model through newInstance; nothing is cached here.
    return newInstance();
  }

  // Returns the same instance on every call, because the factory has no fields that could differ
  // between callers.
  public static SelectDateTimeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectDateTimeViewModel newInstance() {
    return new SelectDateTimeViewModel();
  }

  // The holder class is initialized by the JVM only on first access, so INSTANCE is created
  // lazily, once, when create() is first called.
  private static final class InstanceHolder {
    private static final SelectDateTimeViewModel_Factory INSTANCE = new SelectDateTimeViewModel_Factory();
  }
}
