/*
 * Supplies ConfirmOTPViewModel instances to Dagger as a Factory. The view model needs no
 * dependencies, so a single stateless factory serves every request.
 */
package com.bradenex.glogin.ui.otp.popup;

import dagger.internal.Factory;

public final class ConfirmOTPViewModel_Factory implements Factory<ConfirmOTPViewModel> {
  @Override
  public ConfirmOTPViewModel get() {
    return newInstance();
  }

  public static ConfirmOTPViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmOTPViewModel newInstance() {
    return new ConfirmOTPViewModel();
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, with the JVM's class
   * initialization making that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ConfirmOTPViewModel_Factory INSTANCE = new ConfirmOTPViewModel_Factory();
  }
}
