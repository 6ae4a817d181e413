/*
 * Creates ConfirmAccountViewModel instances for Dagger from a coroutine context provider and a
 * signing-confirmation use case. get() resolves both and passes them to newInstance, which calls
 * the constructor.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.obtenia.ghtk_pro.shop.domain.usecase.ConfirmSigningUseCase;
import vn.obtenia.ghtk_pro.shop.presentation.utils.CoroutineContextProvider;

public final class ConfirmAccountViewModel_Factory implements Factory<ConfirmAccountViewModel> {
  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<ConfirmSigningUseCase> confirmSigningUseCaseProvider;

  public ConfirmAccountViewModel_Factory(Provider<CoroutineContextProvider> contextProvider,
      Provider<ConfirmSigningUseCase> confirmSigningUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.confirmSigningUseCaseProvider = confirmSigningUseCaseProvider;
  }

  @Override
  public ConfirmAccountViewModel get() {
    // Both providers are resolved again on each call, so every get() returns a new ViewModel. The
    // argument order must match the constructor.
    return newInstance(contextProvider.get(), confirmSigningUseCaseProvider.get());
  }

  public static ConfirmAccountViewModel_Factory create(Provider<CoroutineContextProvider> contextProvider,
      Provider<ConfirmSigningUseCase> confirmSigningUseCaseProvider) {
    return new ConfirmAccountViewModel_Factory(contextProvider, confirmSigningUseCaseProvider);
  }

  /**
   * Bypasses the providers so a caller can build the ViewModel with supplied objects. It performs
   * no null checks.
   */
  public static ConfirmAccountViewModel newInstance(CoroutineContextProvider contextProvider,
      ConfirmSigningUseCase confirmSigningUseCase) {
    return new ConfirmAccountViewModel(contextProvider, confirmSigningUseCase);
  }
}
