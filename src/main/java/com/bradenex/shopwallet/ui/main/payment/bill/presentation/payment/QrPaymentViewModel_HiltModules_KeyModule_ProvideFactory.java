/*
 * Supplies the QrPaymentViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide, so get and the static provide return the same value.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QrPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, turning a null key into
    // an immediate failure.
    return Preconditions.checkNotNullFromProvides(QrPaymentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only when create first touches it, so the one shared factory
   * is built lazily and safely under JVM class-loading rules.
   */
  private static final class InstanceHolder {
    private static final QrPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
