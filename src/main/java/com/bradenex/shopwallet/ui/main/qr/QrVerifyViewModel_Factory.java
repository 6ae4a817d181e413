/*
 * Dagger factory for QrVerifyViewModel. get() asks repositoryProvider for a repository on every
 * call and hands it to newInstance. create() wraps a provider in a new factory. newInstance skips
 * the provider and calls the constructor directly.
 */
package com.bradenex.shopwallet.ui.main.qr;

import com.bradenex.shopservice.data.repository.IWalletRepository;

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
public final class QrVerifyViewModel_Factory implements Factory<QrVerifyViewModel> {
  private final Provider<IWalletRepository> repositoryProvider;

  public QrVerifyViewModel_Factory(Provider<IWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QrVerifyViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static QrVerifyViewModel_Factory create(Provider<IWalletRepository> repositoryProvider) {
    return new QrVerifyViewModel_Factory(repositoryProvider);
  }

  public static QrVerifyViewModel newInstance(IWalletRepository repository) {
    return new QrVerifyViewModel(repository);
  }
}
