/*
 * Wraps the ConfirmAccountViewModel key string from KeyModule in a Dagger Factory. The one
 * stateless instance is shared through InstanceHolder.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call. The JVM creates it on first access to
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(ConfirmAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConfirmAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
