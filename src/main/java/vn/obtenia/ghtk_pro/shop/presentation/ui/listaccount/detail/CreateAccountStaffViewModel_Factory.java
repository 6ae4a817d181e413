/*
 * Creates CreateAccountStaffViewModel for injection from three staff use cases: add, update and
 * delete. The constructor and create store their providers. Each get asks every provider for an
 * instance and passes the three to newInstance, which calls the view model constructor. No use
 * case is obtained until get runs.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.obtenia.ghtk_pro.shop.domain.usecase.AddCountStaffUseCase;
import vn.obtenia.ghtk_pro.shop.domain.usecase.DeleteAccountStaffUseCase;
import vn.obtenia.ghtk_pro.shop.domain.usecase.UpdateAccountStaffUseCase;

public final class CreateAccountStaffViewModel_Factory implements Factory<CreateAccountStaffViewModel> {
  /**
   * Typed as AddCountStaffUseCase, although the field and parameter names read "addAccountStaff".
   * The type, not the name, decides what is injected.
   */
  private final Provider<AddCountStaffUseCase> addAccountStaffUseCaseProvider;

  private final Provider<UpdateAccountStaffUseCase> updateAccountStaffUseCaseProvider;

  private final Provider<DeleteAccountStaffUseCase> deleteAccountStaffUseCaseProvider;

  public CreateAccountStaffViewModel_Factory(
      Provider<AddCountStaffUseCase> addAccountStaffUseCaseProvider,
      Provider<UpdateAccountStaffUseCase> updateAccountStaffUseCaseProvider,
      Provider<DeleteAccountStaffUseCase> deleteAccountStaffUseCaseProvider) {
    this.addAccountStaffUseCaseProvider = addAccountStaffUseCaseProvider;
    this.updateAccountStaffUseCaseProvider = updateAccountStaffUseCaseProvider;
    this.deleteAccountStaffUseCaseProvider = deleteAccountStaffUseCaseProvider;
  }

  @Override
  public CreateAccountStaffViewModel get() {
    // The providers are consulted on every call, so two gets give two view models. The order add,
    // update, delete must match newInstance's parameters.
    return newInstance(addAccountStaffUseCaseProvider.get(), updateAccountStaffUseCaseProvider.get(), deleteAccountStaffUseCaseProvider.get());
  }

  public static CreateAccountStaffViewModel_Factory create(
      Provider<AddCountStaffUseCase> addAccountStaffUseCaseProvider,
      Provider<UpdateAccountStaffUseCase> updateAccountStaffUseCaseProvider,
      Provider<DeleteAccountStaffUseCase> deleteAccountStaffUseCaseProvider) {
    // Static counterpart of the constructor, with no extra checks.
    return new CreateAccountStaffViewModel_Factory(addAccountStaffUseCaseProvider, updateAccountStaffUseCaseProvider, deleteAccountStaffUseCaseProvider);
  }

  public static CreateAccountStaffViewModel newInstance(
      AddCountStaffUseCase addAccountStaffUseCase,
      UpdateAccountStaffUseCase updateAccountStaffUseCase,
      DeleteAccountStaffUseCase deleteAccountStaffUseCase) {
    // Sole call to the view model constructor, reached from get or directly with ready instances.
    return new CreateAccountStaffViewModel(addAccountStaffUseCase, updateAccountStaffUseCase, deleteAccountStaffUseCase);
  }
}
