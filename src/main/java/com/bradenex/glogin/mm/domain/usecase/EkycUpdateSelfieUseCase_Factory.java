/*
 * Builds EkycUpdateSelfieUseCase for Dagger from a repository provider and a dispatcher provider.
 * get() resolves the EkycProfileRepository first and the CoroutineDispatcher second, then hands
 * both to newInstance, the only place the constructor runs. create() merely stores the two
 * providers, so no dependency is created until get() is called.
 */
package com.bradenex.glogin.mm.domain.usecase;

import com.bradenex.glogin.mm.domain.repository.EkycProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EkycUpdateSelfieUseCase_Factory implements Factory<EkycUpdateSelfieUseCase> {
  private final Provider<EkycProfileRepository> ekycProfileRepositoryProvider;

  /**
   * Fetched anew in every get(); the factory keeps no dispatcher of its own between calls.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EkycUpdateSelfieUseCase_Factory(
      Provider<EkycProfileRepository> ekycProfileRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ekycProfileRepositoryProvider = ekycProfileRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EkycUpdateSelfieUseCase get() {
    return newInstance(ekycProfileRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static EkycUpdateSelfieUseCase_Factory create(
      Provider<EkycProfileRepository> ekycProfileRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EkycUpdateSelfieUseCase_Factory(ekycProfileRepositoryProvider, ioDispatcherProvider);
  }

  public static EkycUpdateSelfieUseCase newInstance(EkycProfileRepository ekycProfileRepository,
      CoroutineDispatcher ioDispatcher) {
    // Arguments pass straight to the constructor in the same order, repository then dispatcher.
    return new EkycUpdateSelfieUseCase(ekycProfileRepository, ioDispatcher);
  }
}
