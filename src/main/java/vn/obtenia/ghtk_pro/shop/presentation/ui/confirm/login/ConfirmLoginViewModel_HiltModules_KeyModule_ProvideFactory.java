/*
 * Supplies the ConfirmLoginViewModel key string to Dagger. get() and provide() both delegate to
 * KeyModule.provide behind a null check, and create returns one shared instance because the
 * factory holds no state.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so no consumer ever receives a
    // null key.
    return Preconditions.checkNotNullFromProvides(ConfirmLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the single instance until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ConfirmLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
