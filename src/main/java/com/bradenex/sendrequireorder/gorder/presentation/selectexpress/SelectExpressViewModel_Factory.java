/*
 * Supplies SelectExpressViewModel instances to Dagger. The view model's constructor takes no
 * dependencies, so the factory holds no state. One shared factory instance, created lazily by a
 * nested holder class, serves every request. Each get() call builds a new view model.
 */
package com.bradenex.sendrequireorder.gorder.presentation.selectexpress;

import dagger.internal.Factory;

public final class SelectExpressViewModel_Factory implements Factory<SelectExpressViewModel> {
  @Override
  public SelectExpressViewModel get() {
    return newInstance();
  }

  public static SelectExpressViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectExpressViewModel newInstance() {
    return new SelectExpressViewModel();
  }

  /**
   * The JVM runs this class's static initializer only on its first use, in create(), which makes
   * the singleton lazy and thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final SelectExpressViewModel_Factory INSTANCE = new SelectExpressViewModel_Factory();
  }
}
