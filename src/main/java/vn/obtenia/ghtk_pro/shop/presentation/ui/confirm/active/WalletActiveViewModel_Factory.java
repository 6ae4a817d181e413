/*
 * Builds WalletActiveViewModel instances for Dagger. get() pulls a value from each of the two
 * providers and passes both to newInstance, which calls the constructor. The static create method
 * is the entry point for wiring this factory from providers.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.active;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.obtenia.ghtk_pro.shop.domain.usecase.ConfirmJoinWalletUseCase;
import vn.obtenia.ghtk_pro.shop.presentation.utils.CoroutineContextProvider;

public final class WalletActiveViewModel_Factory implements Factory<WalletActiveViewModel> {
  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<ConfirmJoinWalletUseCase> confirmJoinWalletUseCaseProvider;

  public WalletActiveViewModel_Factory(Provider<CoroutineContextProvider> contextProvider,
      Provider<ConfirmJoinWalletUseCase> confirmJoinWalletUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.confirmJoinWalletUseCaseProvider = confirmJoinWalletUseCaseProvider;
  }

  @Override
  public WalletActiveViewModel get() {
    // Both providers are queried on every call, so each get() constructs a new view model; the
    // argument order must match the constructor's parameters.
    return newInstance(contextProvider.get(), confirmJoinWalletUseCaseProvider.get());
  }

  public static WalletActiveViewModel_Factory create(
      Provider<CoroutineContextProvider> contextProvider,
      Provider<ConfirmJoinWalletUseCase> confirmJoinWalletUseCaseProvider) {
    return new WalletActiveViewModel_Factory(contextProvider, confirmJoinWalletUseCaseProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without going
   * through any provider.
   */
  public static WalletActiveViewModel newInstance(CoroutineContextProvider contextProvider,
      ConfirmJoinWalletUseCase confirmJoinWalletUseCase) {
    return new WalletActiveViewModel(contextProvider, confirmJoinWalletUseCase);
  }
}
