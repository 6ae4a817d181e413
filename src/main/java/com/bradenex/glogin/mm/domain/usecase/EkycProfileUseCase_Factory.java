/*
 * Produces EkycProfileUseCase objects for Dagger. Two providers are stored at construction: one
 * for the EkycProfileRepository interface and one for a CoroutineDispatcher. Each get() resolves
 * the repository and then the dispatcher and passes them to newInstance. create() builds the
 * factory without resolving anything.
 */
package com.bradenex.glogin.mm.domain.usecase;

import com.bradenex.glogin.mm.domain.repository.EkycProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EkycProfileUseCase_Factory implements Factory<EkycProfileUseCase> {
  private final Provider<EkycProfileRepository> ekycProfileRepositoryProvider;

  /**
   * Looked up on every get() call rather than once, matching how the repository provider is used.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EkycProfileUseCase_Factory(
      Provider<EkycProfileRepository> ekycProfileRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ekycProfileRepositoryProvider = ekycProfileRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EkycProfileUseCase get() {
    return newInstance(ekycProfileRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static EkycProfileUseCase_Factory create(
      Provider<EkycProfileRepository> ekycProfileRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EkycProfileUseCase_Factory(ekycProfileRepositoryProvider, ioDispatcherProvider);
  }

  public static EkycProfileUseCase newInstance(EkycProfileRepository ekycProfileRepository,
      CoroutineDispatcher ioDispatcher) {
    return new EkycProfileUseCase(ekycProfileRepository, ioDispatcher);
  }
}
