/*
 * Creates ListAccountViewModel for injection. The factory keeps the staff-list use-case provider.
 * get asks that provider for an instance and hands it to newInstance, which calls the view model
 * constructor. create is a static equivalent of the constructor.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.obtenia.ghtk_pro.shop.domain.usecase.GetListAccountStaffUseCase;

public final class ListAccountViewModel_Factory implements Factory<ListAccountViewModel> {
  private final Provider<GetListAccountStaffUseCase> getListAccountStaffUseCaseProvider;

  public ListAccountViewModel_Factory(
      Provider<GetListAccountStaffUseCase> getListAccountStaffUseCaseProvider) {
    this.getListAccountStaffUseCaseProvider = getListAccountStaffUseCaseProvider;
  }

  @Override
  public ListAccountViewModel get() {
    // The provider is read on every get, so each call yields a separate view model.
    return newInstance(getListAccountStaffUseCaseProvider.get());
  }

  public static ListAccountViewModel_Factory create(
      Provider<GetListAccountStaffUseCase> getListAccountStaffUseCaseProvider) {
    return new ListAccountViewModel_Factory(getListAccountStaffUseCaseProvider);
  }

  public static ListAccountViewModel newInstance(
      GetListAccountStaffUseCase getListAccountStaffUseCase) {
    // Direct construction path, used by get and by callers that already hold the use case.
    return new ListAccountViewModel(getListAccountStaffUseCase);
  }
}
