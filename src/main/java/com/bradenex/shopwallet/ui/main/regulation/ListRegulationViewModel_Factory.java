/*
 * Dagger factory for ListRegulationViewModel, which needs a wallet repository and a shop
 * repository. get() asks both providers for an instance on every call, wallet first, then shop.
 * create() wraps the two providers in a new factory. newInstance passes its arguments straight to
 * the constructor, so their order must match the constructor's parameter order.
 */
package com.bradenex.shopwallet.ui.main.regulation;

import com.bradenex.shopservice.data.repository.IWalletRepository;
import com.bradenex.shopservice.data.repository.impl.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListRegulationViewModel_Factory implements Factory<ListRegulationViewModel> {
  // Supplies the IWalletRepository argument, the first one passed to the constructor.
  private final Provider<IWalletRepository> walletRepositoryProvider;

  // Supplies the concrete ShopRepository, the second argument.
  private final Provider<ShopRepository> shopRepositoryProvider;

  public ListRegulationViewModel_Factory(Provider<IWalletRepository> walletRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public ListRegulationViewModel get() {
    return newInstance(walletRepositoryProvider.get(), shopRepositoryProvider.get());
  }

  public static ListRegulationViewModel_Factory create(
      Provider<IWalletRepository> walletRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new ListRegulationViewModel_Factory(walletRepositoryProvider, shopRepositoryProvider);
  }

  public static ListRegulationViewModel newInstance(IWalletRepository walletRepository,
      ShopRepository shopRepository) {
    return new ListRegulationViewModel(walletRepository, shopRepository);
  }
}
