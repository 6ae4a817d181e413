/*
 * Adapts OrderListViewModel's KeyModule.provide into a stateless Factory<String>. All callers of
 * create share one instance.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning if the @Provides method yields null.
    return Preconditions.checkNotNullFromProvides(OrderListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily and thread-safely when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final OrderListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
