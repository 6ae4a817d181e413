/*
 * Builds ResetPasswordViewModel instances for Dagger from two repository providers. The factory
 * keeps the providers, not repository objects. Each get() asks both providers again and passes the
 * results to newInstance, so whether repositories are shared across view models depends on how
 * those providers are scoped.
 */
package com.bradenex.glogin.ui.password;

import com.bradenex.shopservice.data.repository.IMarketPlaceRepository;
import com.bradenex.shopservice.data.repository.IShopRegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<IShopRegisterRepository> registerRepositoryProvider;

  private final Provider<IMarketPlaceRepository> mkpRepositoryProvider;

  public ResetPasswordViewModel_Factory(
      Provider<IShopRegisterRepository> registerRepositoryProvider,
      Provider<IMarketPlaceRepository> mkpRepositoryProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.mkpRepositoryProvider = mkpRepositoryProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // The register repository is fetched first and the marketplace one second, in the order of the
    // constructor's parameters.
    return newInstance(registerRepositoryProvider.get(), mkpRepositoryProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<IShopRegisterRepository> registerRepositoryProvider,
      Provider<IMarketPlaceRepository> mkpRepositoryProvider) {
    return new ResetPasswordViewModel_Factory(registerRepositoryProvider, mkpRepositoryProvider);
  }

  /**
   * Static, so code that already holds both repositories can build the view model without a
   * factory instance.
   */
  public static ResetPasswordViewModel newInstance(IShopRegisterRepository registerRepository,
      IMarketPlaceRepository mkpRepository) {
    return new ResetPasswordViewModel(registerRepository, mkpRepository);
  }
}
