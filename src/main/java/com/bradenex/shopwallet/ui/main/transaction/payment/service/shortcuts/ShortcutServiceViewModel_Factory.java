/*
 * Builds ShortcutServiceViewModel objects from two providers, an IFancyRepository and an
 * IShopRepository. get() asks both providers for values on every call and passes them to
 * newInstance, which calls the two-argument constructor. create only wraps the two providers.
 */
package com.bradenex.shopwallet.ui.main.transaction.payment.service.shortcuts;

import com.bradenex.shopservice.data.repository.IFancyRepository;
import com.bradenex.shopservice.data.repository.IShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutServiceViewModel_Factory implements Factory<ShortcutServiceViewModel> {
  /**
   * Supplies the first constructor argument, despite the field name ending in "Service".
   */
  private final Provider<IFancyRepository> fancyServiceProvider;

  private final Provider<IShopRepository> shopRepositoryProvider;

  public ShortcutServiceViewModel_Factory(Provider<IFancyRepository> fancyServiceProvider,
      Provider<IShopRepository> shopRepositoryProvider) {
    this.fancyServiceProvider = fancyServiceProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public ShortcutServiceViewModel get() {
    // Argument order must match newInstance: fancy repository first, shop repository second.
    // Swapping them would not compile, because the types differ.
    return newInstance(fancyServiceProvider.get(), shopRepositoryProvider.get());
  }

  public static ShortcutServiceViewModel_Factory create(
      Provider<IFancyRepository> fancyServiceProvider,
      Provider<IShopRepository> shopRepositoryProvider) {
    return new ShortcutServiceViewModel_Factory(fancyServiceProvider, shopRepositoryProvider);
  }

  public static ShortcutServiceViewModel newInstance(IFancyRepository fancyService,
      IShopRepository shopRepository) {
    return new ShortcutServiceViewModel(fancyService, shopRepository);
  }
}
