/*
 * Gives Dagger the create-staff view model's key string. get delegates to provide, which calls
 * KeyModule.provide and rejects null. create returns one shared factory held in InstanceHolder.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateAccountStaffViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateAccountStaffViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the @Provides method yields null, keeping null out of
    // the key set.
    return Preconditions.checkNotNullFromProvides(CreateAccountStaffViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates the shared instance lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final CreateAccountStaffViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAccountStaffViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
