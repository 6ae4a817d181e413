/*
 * Builds CompleteBankViewModel instances for Dagger. It keeps an IFancyRepository provider and
 * resolves it on every get() call. The result goes to the static newInstance, which is the single
 * place that calls the view model's constructor.
 */
package com.bradenex.shopwallet.ui.main.bank;

import com.bradenex.shopservice.data.repository.IFancyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteBankViewModel_Factory implements Factory<CompleteBankViewModel> {
  private final Provider<IFancyRepository> shopRepositoryProvider;

  public CompleteBankViewModel_Factory(Provider<IFancyRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public CompleteBankViewModel get() {
    // Nothing is resolved until this point, so the provider's binding scope decides whether
    // separate view models share one repository.
    return newInstance(shopRepositoryProvider.get());
  }

  public static CompleteBankViewModel_Factory create(
      Provider<IFancyRepository> shopRepositoryProvider) {
    return new CompleteBankViewModel_Factory(shopRepositoryProvider);
  }

  public static CompleteBankViewModel newInstance(IFancyRepository shopRepository) {
    return new CompleteBankViewModel(shopRepository);
  }
}
