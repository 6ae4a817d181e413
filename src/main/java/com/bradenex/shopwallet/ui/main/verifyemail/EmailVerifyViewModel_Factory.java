/*
 * Creates EmailVerifyViewModel instances on request for Dagger. It holds two providers whose
 * values become the view model's two constructor arguments. create() only wraps the providers, and
 * newInstance builds the view model from values already in hand; get() uses newInstance after
 * resolving both providers.
 */
package com.bradenex.shopwallet.ui.main.verifyemail;

import com.bradenex.shopservice.data.repository.IFancyRepository;
import com.bradenex.shopservice.data.repository.impl.FancyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailVerifyViewModel_Factory implements Factory<EmailVerifyViewModel> {
  private final Provider<IFancyRepository> shopRepositoryProvider;

  private final Provider<FancyRepository> fancyRepositoryProvider;

  public EmailVerifyViewModel_Factory(Provider<IFancyRepository> shopRepositoryProvider,
      Provider<FancyRepository> fancyRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.fancyRepositoryProvider = fancyRepositoryProvider;
  }

  @Override
  public EmailVerifyViewModel get() {
    // Resolves both providers on every call, so each get() yields a new EmailVerifyViewModel.
    return newInstance(shopRepositoryProvider.get(), fancyRepositoryProvider.get());
  }

  public static EmailVerifyViewModel_Factory create(
      Provider<IFancyRepository> shopRepositoryProvider,
      Provider<FancyRepository> fancyRepositoryProvider) {
    return new EmailVerifyViewModel_Factory(shopRepositoryProvider, fancyRepositoryProvider);
  }

  public static EmailVerifyViewModel newInstance(IFancyRepository shopRepository,
      FancyRepository fancyRepository) {
    return new EmailVerifyViewModel(shopRepository, fancyRepository);
  }
}
