/*
 * Supplies AreaFilterViewModel instances to Dagger. The viewmodel needs no dependencies, so each
 * get() builds a new one through newInstance(), while create() always returns the one shared
 * factory.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice.area;

import dagger.internal.Factory;

public final class AreaFilterViewModel_Factory implements Factory<AreaFilterViewModel> {
  @Override
  public AreaFilterViewModel get() {
    return newInstance();
  }

  public static AreaFilterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AreaFilterViewModel newInstance() {
    return new AreaFilterViewModel();
  }

  /**
   * Holder idiom: INSTANCE is built once, the first time create() touches this class and the JVM
   * initializes it.
   */
  private static final class InstanceHolder {
    private static final AreaFilterViewModel_Factory INSTANCE = new AreaFilterViewModel_Factory();
  }
}
