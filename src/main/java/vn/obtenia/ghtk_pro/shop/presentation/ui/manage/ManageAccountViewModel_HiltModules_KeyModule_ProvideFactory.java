/*
 * Dagger factory for the string that KeyModule.provide adds to the view model key set. Because the
 * factory is stateless, create() returns a single shared instance and get() just delegates to
 * provide().
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class initializes on first access, and only once, so every caller receives the
    // same factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ManageAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ManageAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
