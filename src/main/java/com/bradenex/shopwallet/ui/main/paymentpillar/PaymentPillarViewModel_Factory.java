/*
 * Builds PaymentPillarViewModel instances for Dagger from three repositories. create stores the
 * providers for IFancyRepository, IWalletRepository and ShopRepository, get asks each of them for
 * a value whenever a view model is needed, and newInstance passes the three values straight to the
 * constructor.
 */
package com.bradenex.shopwallet.ui.main.paymentpillar;

import com.bradenex.shopservice.data.repository.IFancyRepository;
import com.bradenex.shopservice.data.repository.IWalletRepository;
import com.bradenex.shopservice.data.repository.impl.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPillarViewModel_Factory implements Factory<PaymentPillarViewModel> {
  /**
   * Supplies the IFancyRepository argument; the field name says only repository, so order in the
   * constructor is what ties it to the first parameter.
   */
  private final Provider<IFancyRepository> repositoryProvider;

  private final Provider<IWalletRepository> walletRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public PaymentPillarViewModel_Factory(Provider<IFancyRepository> repositoryProvider,
      Provider<IWalletRepository> walletRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public PaymentPillarViewModel get() {
    // Providers are read in constructor order, IFancyRepository, then wallet, then shop, and are
    // called again on every get, so sharing of repositories between view models follows each
    // provider's scope.
    return newInstance(repositoryProvider.get(), walletRepositoryProvider.get(), shopRepositoryProvider.get());
  }

  public static PaymentPillarViewModel_Factory create(
      Provider<IFancyRepository> repositoryProvider,
      Provider<IWalletRepository> walletRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new PaymentPillarViewModel_Factory(repositoryProvider, walletRepositoryProvider, shopRepositoryProvider);
  }

  /**
   * Both get and outside callers that already hold the repositories reach the constructor through
   * this one method.
   */
  public static PaymentPillarViewModel newInstance(IFancyRepository repository,
      IWalletRepository walletRepository, ShopRepository shopRepository) {
    return new PaymentPillarViewModel(repository, walletRepository, shopRepository);
  }
}
