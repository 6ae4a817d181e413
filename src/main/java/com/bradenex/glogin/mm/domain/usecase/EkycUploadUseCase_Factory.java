/*
 * Creates EkycUploadUseCase for Dagger. The factory stores an EkycProfileRepository provider and a
 * CoroutineDispatcher provider. On each get() it resolves them in that order and forwards the
 * results to newInstance, which runs the constructor. create() only captures the providers, so
 * lookups wait until get().
 */
package com.bradenex.glogin.mm.domain.usecase;

import com.bradenex.glogin.mm.domain.repository.EkycProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EkycUploadUseCase_Factory implements Factory<EkycUploadUseCase> {
  private final Provider<EkycProfileRepository> ekycProfileRepositoryProvider;

  /**
   * Resolved per get() call, so each new use case receives whatever dispatcher the provider
   * returns at that moment.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EkycUploadUseCase_Factory(
      Provider<EkycProfileRepository> ekycProfileRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ekycProfileRepositoryProvider = ekycProfileRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EkycUploadUseCase get() {
    return newInstance(ekycProfileRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static EkycUploadUseCase_Factory create(
      Provider<EkycProfileRepository> ekycProfileRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EkycUploadUseCase_Factory(ekycProfileRepositoryProvider, ioDispatcherProvider);
  }

  public static EkycUploadUseCase newInstance(EkycProfileRepository ekycProfileRepository,
      CoroutineDispatcher ioDispatcher) {
    return new EkycUploadUseCase(ekycProfileRepository, ioDispatcher);
  }
}
