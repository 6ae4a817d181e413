/*
 * Builds EkycCardIdUseCase from two providers, one for the EkycProfileRepository abstraction and
 * one for a coroutine dispatcher. get() resolves both at call time, repository first and then
 * dispatcher, and passes them to newInstance. create() only stores the providers, so nothing is
 * resolved until get() runs.
 */
package com.bradenex.glogin.mm.domain.usecase;

import com.bradenex.glogin.mm.domain.repository.EkycProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EkycCardIdUseCase_Factory implements Factory<EkycCardIdUseCase> {
  private final Provider<EkycProfileRepository> ekycProfileRepositoryProvider;

  /**
   * Resolved on each get(), like the repository provider, so the factory itself never holds a
   * dispatcher instance.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EkycCardIdUseCase_Factory(
      Provider<EkycProfileRepository> ekycProfileRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ekycProfileRepositoryProvider = ekycProfileRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EkycCardIdUseCase get() {
    return newInstance(ekycProfileRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static EkycCardIdUseCase_Factory create(
      Provider<EkycProfileRepository> ekycProfileRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EkycCardIdUseCase_Factory(ekycProfileRepositoryProvider, ioDispatcherProvider);
  }

  public static EkycCardIdUseCase newInstance(EkycProfileRepository ekycProfileRepository,
      CoroutineDispatcher ioDispatcher) {
    return new EkycCardIdUseCase(ekycProfileRepository, ioDispatcher);
  }
}
