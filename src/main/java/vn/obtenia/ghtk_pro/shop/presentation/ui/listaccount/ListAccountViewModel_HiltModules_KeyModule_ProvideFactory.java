/*
 * Supplies the list-account view model's key string to Dagger. get forwards to provide, which
 * calls KeyModule.provide and throws on null. create always returns the same factory instance.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the @Provides method throws here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(ListAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final ListAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
