/*
 * Builds EkycViewModel for Dagger from three providers: context, storage repository and eKYC
 * repository. Each get call resolves all three and passes them, in that order, to newInstance,
 * which invokes the constructor, so every call yields a new view model.
 */
package com.bradenex.glogin.ui.ekyc;

import android.content.Context;

import com.bradenex.shopservice.data.repository.IEKYCRepository;
import com.bradenex.shopservice.data.repository.IStorageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EkycViewModel_Factory implements Factory<EkycViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<IStorageRepository> storageRepositoryProvider;

  /**
   * Typed as the IEKYCRepository interface, whereas the wallet verify factory asks for the
   * concrete EKYCRepository class.
   */
  private final Provider<IEKYCRepository> ekycRepositoryProvider;

  public EkycViewModel_Factory(Provider<Context> contextProvider,
      Provider<IStorageRepository> storageRepositoryProvider,
      Provider<IEKYCRepository> ekycRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.ekycRepositoryProvider = ekycRepositoryProvider;
  }

  @Override
  public EkycViewModel get() {
    return newInstance(contextProvider.get(), storageRepositoryProvider.get(), ekycRepositoryProvider.get());
  }

  public static EkycViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IStorageRepository> storageRepositoryProvider,
      Provider<IEKYCRepository> ekycRepositoryProvider) {
    return new EkycViewModel_Factory(contextProvider, storageRepositoryProvider, ekycRepositoryProvider);
  }

  /**
   * Usable without providers when the context and both repositories are already at hand.
   */
  public static EkycViewModel newInstance(Context context, IStorageRepository storageRepository,
      IEKYCRepository ekycRepository) {
    return new EkycViewModel(context, storageRepository, ekycRepository);
  }
}
