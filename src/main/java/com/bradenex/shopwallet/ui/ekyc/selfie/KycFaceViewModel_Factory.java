/*
 * Dagger factory that builds KycFaceViewModel from a repository provider and an
 * application-context provider, so Hilt can create the view model on demand.
 */
package com.bradenex.shopwallet.ui.ekyc.selfie;

import android.content.Context;

import com.bradenex.shopservice.data.repository.IShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KycFaceViewModel_Factory implements Factory<KycFaceViewModel> {
  private final Provider<IShopRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public KycFaceViewModel_Factory(Provider<IShopRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public KycFaceViewModel get() {
    // Each call asks both providers afresh and returns a new view model; no instance is cached
    // here.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static KycFaceViewModel_Factory create(Provider<IShopRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new KycFaceViewModel_Factory(repositoryProvider, contextProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies.
   */
  public static KycFaceViewModel newInstance(IShopRepository repo, Context c) {
    return new KycFaceViewModel(repo, c);
  }
}
