/*
 * Builds KycCardViewModel instances for Dagger. It keeps one Provider per constructor dependency.
 * Each get call pulls a value from every provider and hands them to the constructor in this order:
 * repository, storage repository, shop repository, context. The static create and newInstance give
 * the same construction without needing an instance.
 */
package com.bradenex.shopwallet.ui.ekyc.card;

import android.content.Context;

import com.bradenex.shopservice.data.repository.IFancyRepository;
import com.bradenex.shopservice.data.repository.IShopRepository;
import com.bradenex.shopservice.data.repository.IStorageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KycCardViewModel_Factory implements Factory<KycCardViewModel> {
  /**
   * One provider per constructor parameter, fixed at construction.
   */
  private final Provider<IFancyRepository> repositoryProvider;

  private final Provider<IStorageRepository> storageRepositoryProvider;

  private final Provider<IShopRepository> shopRepositoryProvider;

  private final Provider<Context> contextProvider;

  public KycCardViewModel_Factory(Provider<IFancyRepository> repositoryProvider,
      Provider<IStorageRepository> storageRepositoryProvider,
      Provider<IShopRepository> shopRepositoryProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public KycCardViewModel get() {
    // Asks the providers again on every call, so whether dependencies are shared depends on the
    // providers' own scopes.
    return newInstance(repositoryProvider.get(), storageRepositoryProvider.get(), shopRepositoryProvider.get(), contextProvider.get());
  }

  public static KycCardViewModel_Factory create(Provider<IFancyRepository> repositoryProvider,
      Provider<IStorageRepository> storageRepositoryProvider,
      Provider<IShopRepository> shopRepositoryProvider, Provider<Context> contextProvider) {
    // Only wraps the providers; nothing is resolved until get is called.
    return new KycCardViewModel_Factory(repositoryProvider, storageRepositoryProvider, shopRepositoryProvider, contextProvider);
  }

  public static KycCardViewModel newInstance(IFancyRepository repository,
      IStorageRepository storageRepository, IShopRepository shopRepository, Context context) {
    // Direct construction with already-resolved dependencies, bypassing the providers.
    return new KycCardViewModel(repository, storageRepository, shopRepository, context);
  }
}
