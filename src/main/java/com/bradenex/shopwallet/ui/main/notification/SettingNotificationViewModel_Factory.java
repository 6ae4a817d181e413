/*
 * Builds SettingNotificationViewModel for Dagger from four repository providers. On every call,
 * get pulls a value from each Provider and passes the four to newInstance in constructor order.
 * create is the static entry that wires the providers into a factory. The warehouse provider is
 * carried through because the view model's constructor takes that repository.
 */
package com.bradenex.shopwallet.ui.main.notification;

import com.bradenex.shopservice.data.repository.IFancyRepository;
import com.bradenex.shopservice.data.repository.IShopRepository;
import com.bradenex.shopservice.data.repository.IWalletRepository;
import com.bradenex.shopservice.data.repository.IWarehouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingNotificationViewModel_Factory implements Factory<SettingNotificationViewModel> {
  // Providers are kept instead of values, so each get resolves its dependencies at call time under
  // whatever scope each binding has.
  private final Provider<IWalletRepository> repositoryProvider;

  private final Provider<IShopRepository> shopRepositoryProvider;

  private final Provider<IWarehouseRepository> warehouseRepositoryProvider;

  private final Provider<IFancyRepository> fancyRepositoryProvider;

  public SettingNotificationViewModel_Factory(Provider<IWalletRepository> repositoryProvider,
      Provider<IShopRepository> shopRepositoryProvider,
      Provider<IWarehouseRepository> warehouseRepositoryProvider,
      Provider<IFancyRepository> fancyRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.warehouseRepositoryProvider = warehouseRepositoryProvider;
    this.fancyRepositoryProvider = fancyRepositoryProvider;
  }

  @Override
  public SettingNotificationViewModel get() {
    return newInstance(repositoryProvider.get(), shopRepositoryProvider.get(), warehouseRepositoryProvider.get(), fancyRepositoryProvider.get());
  }

  // Static counterpart to the constructor, taking the same four providers.
  public static SettingNotificationViewModel_Factory create(
      Provider<IWalletRepository> repositoryProvider,
      Provider<IShopRepository> shopRepositoryProvider,
      Provider<IWarehouseRepository> warehouseRepositoryProvider,
      Provider<IFancyRepository> fancyRepositoryProvider) {
    return new SettingNotificationViewModel_Factory(repositoryProvider, shopRepositoryProvider, warehouseRepositoryProvider, fancyRepositoryProvider);
  }

  // Argument order must match the view model constructor: wallet, shop, warehouse, fancy.
  public static SettingNotificationViewModel newInstance(IWalletRepository mRepository,
      IShopRepository mShopRepository, IWarehouseRepository mWarehouseRepository,
      IFancyRepository mFancyRepository) {
    return new SettingNotificationViewModel(mRepository, mShopRepository, mWarehouseRepository, mFancyRepository);
  }
}
