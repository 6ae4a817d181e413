/*
 * Creates BankAccountConfigViewModel instances for Dagger from three providers: a coroutine
 * context provider, a config-reading use case and an update use case. get() resolves all three and
 * passes them to newInstance, which calls the constructor directly.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.bankinnfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.obtenia.ghtk_pro.shop.domain.usecase.BankAccountConfigUseCase;
import vn.obtenia.ghtk_pro.shop.domain.usecase.UpdateBankAccountConfigUseCase;
import vn.obtenia.ghtk_pro.shop.presentation.utils.CoroutineContextProvider;

public final class BankAccountConfigViewModel_Factory implements Factory<BankAccountConfigViewModel> {
  /**
   * The coroutine context source for the ViewModel, resolved fresh on every get().
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<BankAccountConfigUseCase> bankAccountConfigUseCaseProvider;

  private final Provider<UpdateBankAccountConfigUseCase> updateBankAccountConfigUseCaseProvider;

  public BankAccountConfigViewModel_Factory(Provider<CoroutineContextProvider> contextProvider,
      Provider<BankAccountConfigUseCase> bankAccountConfigUseCaseProvider,
      Provider<UpdateBankAccountConfigUseCase> updateBankAccountConfigUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.bankAccountConfigUseCaseProvider = bankAccountConfigUseCaseProvider;
    this.updateBankAccountConfigUseCaseProvider = updateBankAccountConfigUseCaseProvider;
  }

  @Override
  public BankAccountConfigViewModel get() {
    // Each get() builds a new ViewModel and resolves every provider again. The argument order must
    // match the ViewModel constructor, which takes the context, then the reading use case, then
    // the update use case.
    return newInstance(contextProvider.get(), bankAccountConfigUseCaseProvider.get(), updateBankAccountConfigUseCaseProvider.get());
  }

  public static BankAccountConfigViewModel_Factory create(Provider<CoroutineContextProvider> contextProvider,
      Provider<BankAccountConfigUseCase> bankAccountConfigUseCaseProvider,
      Provider<UpdateBankAccountConfigUseCase> updateBankAccountConfigUseCaseProvider) {
    return new BankAccountConfigViewModel_Factory(contextProvider, bankAccountConfigUseCaseProvider, updateBankAccountConfigUseCaseProvider);
  }

  /**
   * Also usable without providers, for example to construct the ViewModel by hand with test
   * doubles. No null checks are applied here.
   */
  public static BankAccountConfigViewModel newInstance(CoroutineContextProvider contextProvider,
      BankAccountConfigUseCase bankAccountConfigUseCase,
      UpdateBankAccountConfigUseCase updateBankAccountConfigUseCase) {
    return new BankAccountConfigViewModel(contextProvider, bankAccountConfigUseCase, updateBankAccountConfigUseCase);
  }
}
