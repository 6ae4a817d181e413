/*
 * Builds LoginBranchViewModel objects for Dagger. Each get() takes a CoroutineContextProvider and
 * a LoginBranchUseCase from the stored providers. It passes them to newInstance, which calls the
 * view model constructor, so every call returns a new instance. create() wraps providers without
 * calling them, and newInstance lets callers build the view model from ready values.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.loginbranch;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.obtenia.ghtk_pro.shop.domain.usecase.LoginBranchUseCase;
import vn.obtenia.ghtk_pro.shop.presentation.utils.CoroutineContextProvider;

public final class LoginBranchViewModel_Factory implements Factory<LoginBranchViewModel> {
  /**
   * Supplies the CoroutineContextProvider, the first constructor argument.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  /**
   * Supplies the LoginBranchUseCase, the second constructor argument.
   */
  private final Provider<LoginBranchUseCase> loginBranchUseCaseProvider;

  public LoginBranchViewModel_Factory(
      Provider<CoroutineContextProvider> contextProvider,
      Provider<LoginBranchUseCase> loginBranchUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.loginBranchUseCaseProvider = loginBranchUseCaseProvider;
  }

  @Override
  public LoginBranchViewModel get() {
    // Both providers are asked on each call, so any sharing of the dependencies comes from the
    // providers.
    return newInstance(contextProvider.get(), loginBranchUseCaseProvider.get());
  }

  public static LoginBranchViewModel_Factory create(
      Provider<CoroutineContextProvider> contextProvider,
      Provider<LoginBranchUseCase> loginBranchUseCaseProvider) {
    return new LoginBranchViewModel_Factory(contextProvider, loginBranchUseCaseProvider);
  }

  public static LoginBranchViewModel newInstance(CoroutineContextProvider contextProvider,
      LoginBranchUseCase loginBranchUseCase) {
    return new LoginBranchViewModel(contextProvider, loginBranchUseCase);
  }
}
