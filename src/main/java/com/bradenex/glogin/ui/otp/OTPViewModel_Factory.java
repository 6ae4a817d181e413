/*
 * Builds OTPViewModel instances from four repositories. One Provider is held per dependency. On
 * each call, get resolves all four and hands them to newInstance, which calls the constructor in
 * this order: register, wrap-fancy, shop register-login, marketplace. create is the static way to
 * wrap the providers, and newInstance accepts repositories that are already resolved.
 */
package com.bradenex.glogin.ui.otp;

import com.bradenex.shopservice.data.repository.IMarketPlaceRepository;
import com.bradenex.shopservice.data.repository.IShopRegisterLoginRepository;
import com.bradenex.shopservice.data.repository.IShopRegisterRepository;
import com.bradenex.shopservice.data.repository.IShopWrapFancyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OTPViewModel_Factory implements Factory<OTPViewModel> {
  /**
   * No Context is held here, unlike the two login factories; only repositories are injected.
   */
  private final Provider<IShopRegisterRepository> registerRepositoryProvider;

  private final Provider<IShopWrapFancyRepository> wrapFancyRepositoryProvider;

  private final Provider<IShopRegisterLoginRepository> shopRepositoryProvider;

  private final Provider<IMarketPlaceRepository> mkpRepositoryProvider;

  public OTPViewModel_Factory(Provider<IShopRegisterRepository> registerRepositoryProvider,
      Provider<IShopWrapFancyRepository> wrapFancyRepositoryProvider,
      Provider<IShopRegisterLoginRepository> shopRepositoryProvider,
      Provider<IMarketPlaceRepository> mkpRepositoryProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.wrapFancyRepositoryProvider = wrapFancyRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.mkpRepositoryProvider = mkpRepositoryProvider;
  }

  @Override
  public OTPViewModel get() {
    // Each get call queries all four providers in argument order. Whether the repositories are
    // shared between view models depends on the scope of their bindings.
    return newInstance(registerRepositoryProvider.get(), wrapFancyRepositoryProvider.get(), shopRepositoryProvider.get(), mkpRepositoryProvider.get());
  }

  public static OTPViewModel_Factory create(
      Provider<IShopRegisterRepository> registerRepositoryProvider,
      Provider<IShopWrapFancyRepository> wrapFancyRepositoryProvider,
      Provider<IShopRegisterLoginRepository> shopRepositoryProvider,
      Provider<IMarketPlaceRepository> mkpRepositoryProvider) {
    return new OTPViewModel_Factory(registerRepositoryProvider, wrapFancyRepositoryProvider, shopRepositoryProvider, mkpRepositoryProvider);
  }

  public static OTPViewModel newInstance(IShopRegisterRepository registerRepository,
      IShopWrapFancyRepository wrapFancyRepository, IShopRegisterLoginRepository shopRepository,
      IMarketPlaceRepository mkpRepository) {
    // Parameter order must match the OTPViewModel constructor exactly.
    return new OTPViewModel(registerRepository, wrapFancyRepository, shopRepository, mkpRepository);
  }
}
