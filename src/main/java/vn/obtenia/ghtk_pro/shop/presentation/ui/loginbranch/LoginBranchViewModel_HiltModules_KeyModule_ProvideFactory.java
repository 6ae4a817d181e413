/*
 * Dagger factory for the string that KeyModule.provide adds to the view model key set. The factory
 * has no fields, so create() hands out one shared instance and get() delegates to provide().
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.loginbranch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginBranchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginBranchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder loads on first use, and its initializer runs once, so all callers share the
    // same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(LoginBranchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginBranchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginBranchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
