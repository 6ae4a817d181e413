/*
 * Builds GChangePasswordViewModel instances for Dagger from four repository providers. The
 * constructor and create store the providers; get resolves each one and passes the four
 * repositories to newInstance, which calls the view-model constructor. The argument order in get
 * and newInstance must match the constructor's parameter order: fancy, register, wrap-fancy, then
 * campaign repository, or the types will not line up.
 */
package com.bradenex.glogin.ui.changepassword;

import com.bradenex.shopservice.data.repository.ICampaignRepository;
import com.bradenex.shopservice.data.repository.IFancyRepository;
import com.bradenex.shopservice.data.repository.IShopRegisterRepository;
import com.bradenex.shopservice.data.repository.IShopWrapFancyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GChangePasswordViewModel_Factory implements Factory<GChangePasswordViewModel> {
  private final Provider<IFancyRepository> fancyRepositoryProvider;

  private final Provider<IShopRegisterRepository> registerRepositoryProvider;

  private final Provider<IShopWrapFancyRepository> wrapFancyRepositoryProvider;

  /**
   * Supplies the ICampaignRepository passed as the fourth constructor argument.
   */
  private final Provider<ICampaignRepository> repositoryProvider;

  public GChangePasswordViewModel_Factory(
      Provider<IFancyRepository> fancyRepositoryProvider,
      Provider<IShopRegisterRepository> registerRepositoryProvider,
      Provider<IShopWrapFancyRepository> wrapFancyRepositoryProvider,
      Provider<ICampaignRepository> repositoryProvider) {
    this.fancyRepositoryProvider = fancyRepositoryProvider;
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.wrapFancyRepositoryProvider = wrapFancyRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GChangePasswordViewModel get() {
    // Every call resolves all four providers again; whether view models share repositories depends
    // on how each one is bound.
    return newInstance(fancyRepositoryProvider.get(), registerRepositoryProvider.get(), wrapFancyRepositoryProvider.get(), repositoryProvider.get());
  }

  public static GChangePasswordViewModel_Factory create(
      Provider<IFancyRepository> fancyRepositoryProvider,
      Provider<IShopRegisterRepository> registerRepositoryProvider,
      Provider<IShopWrapFancyRepository> wrapFancyRepositoryProvider,
      Provider<ICampaignRepository> repositoryProvider) {
    return new GChangePasswordViewModel_Factory(fancyRepositoryProvider, registerRepositoryProvider, wrapFancyRepositoryProvider, repositoryProvider);
  }

  /**
   * Takes resolved repositories rather than providers, so a caller already holding instances can
   * build the view model without a factory.
   */
  public static GChangePasswordViewModel newInstance(IFancyRepository fancyRepository,
      IShopRegisterRepository registerRepository, IShopWrapFancyRepository wrapFancyRepository,
      ICampaignRepository repository) {
    return new GChangePasswordViewModel(fancyRepository, registerRepository, wrapFancyRepository, repository);
  }
}
