/*
 * Builds the view model for injection: create wraps a repository provider, get() constructs a view
 * model from it, and newInstance takes a repository directly.
 */
package com.bradenex.shopwallet.ui.main.otp;

import com.bradenex.shopservice.data.repository.IWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyOTPViewModel_Factory implements Factory<VerifyOTPViewModel> {
  private final Provider<IWalletRepository> repositoryProvider;

  public VerifyOTPViewModel_Factory(Provider<IWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyOTPViewModel get() {
    // Each call builds a separate view model with the repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static VerifyOTPViewModel_Factory create(Provider<IWalletRepository> repositoryProvider) {
    return new VerifyOTPViewModel_Factory(repositoryProvider);
  }

  public static VerifyOTPViewModel newInstance(IWalletRepository repository) {
    return new VerifyOTPViewModel(repository);
  }
}
