/*
 * Creates EditShopInfoViewModel for dependency injection. The constructor and create both store
 * three use-case providers, for delete, check-disable and update. Each get asks every provider for
 * an instance and passes the three to newInstance, which calls the view model constructor. Nothing
 * is resolved until get runs, so building the factory never touches the use cases.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.editshop;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.obtenia.ghtk_pro.shop.domain.usecase.CheckDisableAccountUseCase;
import vn.obtenia.ghtk_pro.shop.domain.usecase.DeleteAccountShopUseCase;
import vn.obtenia.ghtk_pro.shop.domain.usecase.UpdateProfileShopUseCase;

public final class EditShopInfoViewModel_Factory implements Factory<EditShopInfoViewModel> {
  private final Provider<DeleteAccountShopUseCase> deleteAccountShopUseCaseProvider;

  private final Provider<CheckDisableAccountUseCase> checkDisableAccountUseCaseProvider;

  private final Provider<UpdateProfileShopUseCase> updateProfileShopUseCaseProvider;

  public EditShopInfoViewModel_Factory(
      Provider<DeleteAccountShopUseCase> deleteAccountShopUseCaseProvider,
      Provider<CheckDisableAccountUseCase> checkDisableAccountUseCaseProvider,
      Provider<UpdateProfileShopUseCase> updateProfileShopUseCaseProvider) {
    this.deleteAccountShopUseCaseProvider = deleteAccountShopUseCaseProvider;
    this.checkDisableAccountUseCaseProvider = checkDisableAccountUseCaseProvider;
    this.updateProfileShopUseCaseProvider = updateProfileShopUseCaseProvider;
  }

  @Override
  public EditShopInfoViewModel get() {
    // The providers are read on every call, not once at construction. Two get calls therefore
    // build two view models. The argument order must match newInstance's parameter order.
    return newInstance(deleteAccountShopUseCaseProvider.get(), checkDisableAccountUseCaseProvider.get(), updateProfileShopUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. It performs no checks and no caching.
   */
  public static EditShopInfoViewModel_Factory create(
      Provider<DeleteAccountShopUseCase> deleteAccountShopUseCaseProvider,
      Provider<CheckDisableAccountUseCase> checkDisableAccountUseCaseProvider,
      Provider<UpdateProfileShopUseCase> updateProfileShopUseCaseProvider) {
    return new EditShopInfoViewModel_Factory(deleteAccountShopUseCaseProvider, checkDisableAccountUseCaseProvider, updateProfileShopUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready instances, bypassing the providers. get also routes
   * through here, so this is the only place the constructor is called.
   */
  public static EditShopInfoViewModel newInstance(
      DeleteAccountShopUseCase deleteAccountShopUseCase,
      CheckDisableAccountUseCase checkDisableAccountUseCase,
      UpdateProfileShopUseCase updateProfileShopUseCase) {
    return new EditShopInfoViewModel(deleteAccountShopUseCase, checkDisableAccountUseCase, updateProfileShopUseCase);
  }
}
