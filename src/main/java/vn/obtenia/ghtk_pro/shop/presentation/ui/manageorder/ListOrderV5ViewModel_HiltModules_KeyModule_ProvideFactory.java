/*
 * Wraps KeyModule.provide as a stateless Factory<String>. All callers of create share one
 * instance.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListOrderV5ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListOrderV5ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so null never enters
    // the key set.
    return Preconditions.checkNotNullFromProvides(ListOrderV5ViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built on the first call to create, and class initialization makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ListOrderV5ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListOrderV5ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
