/*
 * Builds ManageAccountViewModel objects for Dagger. Each get() draws a CoroutineContextProvider
 * and a ManageAccountUseCase from the stored providers and passes them to newInstance in
 * constructor order. newInstance calls the constructor directly, so each get() returns a fresh
 * view model. create() only wraps providers, so nothing is resolved until get() runs.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manage;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.obtenia.ghtk_pro.shop.domain.usecase.ManageAccountUseCase;
import vn.obtenia.ghtk_pro.shop.presentation.utils.CoroutineContextProvider;

public final class ManageAccountViewModel_Factory implements Factory<ManageAccountViewModel> {
  /**
   * Supplies the CoroutineContextProvider, the first constructor argument.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  /**
   * Supplies the ManageAccountUseCase, the second constructor argument.
   */
  private final Provider<ManageAccountUseCase> manageAccountUseCaseProvider;

  public ManageAccountViewModel_Factory(Provider<CoroutineContextProvider> contextProvider,
      Provider<ManageAccountUseCase> manageAccountUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.manageAccountUseCaseProvider = manageAccountUseCaseProvider;
  }

  @Override
  public ManageAccountViewModel get() {
    // Calls both providers each time, so the factory keeps no created objects.
    return newInstance(contextProvider.get(), manageAccountUseCaseProvider.get());
  }

  public static ManageAccountViewModel_Factory create(
      Provider<CoroutineContextProvider> contextProvider,
      Provider<ManageAccountUseCase> manageAccountUseCaseProvider) {
    return new ManageAccountViewModel_Factory(contextProvider, manageAccountUseCaseProvider);
  }

  public static ManageAccountViewModel newInstance(CoroutineContextProvider contextProvider,
      ManageAccountUseCase manageAccountUseCase) {
    return new ManageAccountViewModel(contextProvider, manageAccountUseCase);
  }
}
