/*
 * Creates ForgetOTPViewModel for Dagger. The view model takes no dependencies, so get() just calls
 * newInstance, and create() returns one stateless factory that a holder class builds on first use.
 */
package com.bradenex.glogin.ui.forget;

import dagger.internal.Factory;

public final class ForgetOTPViewModel_Factory implements Factory<ForgetOTPViewModel> {
  @Override
  public ForgetOTPViewModel get() {
    return newInstance();
  }

  public static ForgetOTPViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForgetOTPViewModel newInstance() {
    return new ForgetOTPViewModel();
  }

  private static final class InstanceHolder {
    private static final ForgetOTPViewModel_Factory INSTANCE = new ForgetOTPViewModel_Factory();
  }
}
