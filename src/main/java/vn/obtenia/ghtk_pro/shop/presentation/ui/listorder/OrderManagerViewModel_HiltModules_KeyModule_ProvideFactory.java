/*
 * Dagger factory for the string that KeyModule.provide adds to the view model key set. The factory
 * holds no state, so create() returns one shared instance and get() delegates to the static
 * provide().
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is first loaded here, and the JVM runs its initializer only once, so every
    // call returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(OrderManagerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
