/*
 * Creates GLoginViewModel for Dagger. With no dependencies to resolve, get() just calls
 * newInstance, and create() hands out one shared factory held in a nested holder class.
 */
package com.bradenex.glogin.ui.glogin;

import dagger.internal.Factory;

public final class GLoginViewModel_Factory implements Factory<GLoginViewModel> {
  @Override
  public GLoginViewModel get() {
    return newInstance();
  }

  public static GLoginViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GLoginViewModel newInstance() {
    return new GLoginViewModel();
  }

  private static final class InstanceHolder {
    private static final GLoginViewModel_Factory INSTANCE = new GLoginViewModel_Factory();
  }
}
