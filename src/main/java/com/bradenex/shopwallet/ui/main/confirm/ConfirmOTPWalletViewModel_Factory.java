/*
 * Builds ConfirmOTPWalletViewModel instances for Dagger. get draws a FancyRepository, the concrete
 * class rather than an interface, from the stored provider on each call and hands it to
 * newInstance, which calls the constructor. create wraps a provider in a new factory.
 */
package com.bradenex.shopwallet.ui.main.confirm;

import com.bradenex.shopservice.data.repository.impl.FancyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmOTPWalletViewModel_Factory implements Factory<ConfirmOTPWalletViewModel> {
  private final Provider<FancyRepository> shopRepositoryProvider;

  public ConfirmOTPWalletViewModel_Factory(
      Provider<FancyRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public ConfirmOTPWalletViewModel get() {
    // Every call yields a new view model.
    return newInstance(shopRepositoryProvider.get());
  }

  public static ConfirmOTPWalletViewModel_Factory create(
      Provider<FancyRepository> shopRepositoryProvider) {
    return new ConfirmOTPWalletViewModel_Factory(shopRepositoryProvider);
  }

  public static ConfirmOTPWalletViewModel newInstance(FancyRepository shopRepository) {
    return new ConfirmOTPWalletViewModel(shopRepository);
  }
}
