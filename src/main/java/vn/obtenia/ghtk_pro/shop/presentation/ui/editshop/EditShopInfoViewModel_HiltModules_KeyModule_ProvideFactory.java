/*
 * Hands Dagger the edit-shop view model's key string. get delegates to provide, which calls
 * KeyModule.provide and rejects a null result. create returns one shared factory.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.editshop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditShopInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditShopInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(EditShopInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating the single instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final EditShopInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditShopInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
