/*
 * Creates EkycConfirmUseCase for Dagger from an EkycProfileRepository provider and a
 * CoroutineDispatcher provider. get() asks each provider once per call, repository before
 * dispatcher, and forwards both to newInstance, which calls the constructor. create() just
 * captures the providers, deferring every lookup to get().
 */
package com.bradenex.glogin.mm.domain.usecase;

import com.bradenex.glogin.mm.domain.repository.EkycProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EkycConfirmUseCase_Factory implements Factory<EkycConfirmUseCase> {
  private final Provider<EkycProfileRepository> ekycProfileRepositoryProvider;

  /**
   * Held as a provider, not a value, so each get() fetches whatever dispatcher the binding
   * currently supplies.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EkycConfirmUseCase_Factory(
      Provider<EkycProfileRepository> ekycProfileRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ekycProfileRepositoryProvider = ekycProfileRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EkycConfirmUseCase get() {
    return newInstance(ekycProfileRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static EkycConfirmUseCase_Factory create(
      Provider<EkycProfileRepository> ekycProfileRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EkycConfirmUseCase_Factory(ekycProfileRepositoryProvider, ioDispatcherProvider);
  }

  public static EkycConfirmUseCase newInstance(EkycProfileRepository ekycProfileRepository,
      CoroutineDispatcher ioDispatcher) {
    return new EkycConfirmUseCase(ekycProfileRepository, ioDispatcher);
  }
}
