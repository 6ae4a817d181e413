/*
 * Builds AutoPaymentViewModel instances for Dagger, handing each one a wallet repository taken
 * from the injected provider at construction time.
 */
package com.bradenex.shopwallet.ui.main.payment;

import com.bradenex.shopservice.data.repository.IWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoPaymentViewModel_Factory implements Factory<AutoPaymentViewModel> {
  private final Provider<IWalletRepository> repositoryProvider;

  public AutoPaymentViewModel_Factory(Provider<IWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AutoPaymentViewModel get() {
    // The provider is called on every get, so each view model receives whatever instance the
    // repository binding's scope yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static AutoPaymentViewModel_Factory create(Provider<IWalletRepository> repositoryProvider) {
    return new AutoPaymentViewModel_Factory(repositoryProvider);
  }

  public static AutoPaymentViewModel newInstance(IWalletRepository repository) {
    return new AutoPaymentViewModel(repository);
  }
}
