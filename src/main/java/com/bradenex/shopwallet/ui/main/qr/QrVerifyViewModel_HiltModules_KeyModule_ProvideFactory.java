/*
 * Stateless Factory<String> for the QrVerifyViewModel key. The holder-class idiom builds the
 * single instance lazily on the first create(). provide() forwards to KeyModule.provide and passes
 * the result through checkNotNullFromProvides, which throws if the value is null.
 */
package com.bradenex.shopwallet.ui.main.qr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrVerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QrVerifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QrVerifyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QrVerifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrVerifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
