/*
 * Produces CheckDeferredUseCase instances for Dagger from two stored providers, one for
 * AdvanceCodRepository and one for CoroutineDispatcher. Construction only records the providers,
 * so an exception thrown by a provider comes out of get(), not out of the constructor or create().
 */
package com.bradenex.orderprocess.mm.domain.usecase;

import com.bradenex.orderprocess.mm.domain.repository.AdvanceCodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CheckDeferredUseCase_Factory implements Factory<CheckDeferredUseCase> {
  private final Provider<AdvanceCodRepository> advanceCodRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CheckDeferredUseCase_Factory(Provider<AdvanceCodRepository> advanceCodRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.advanceCodRepositoryProvider = advanceCodRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Pulls one repository and one dispatcher per call and wraps them in a new CheckDeferredUseCase
   * via newInstance.
   */
  @Override
  public CheckDeferredUseCase get() {
    return newInstance(advanceCodRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static CheckDeferredUseCase_Factory create(
      Provider<AdvanceCodRepository> advanceCodRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CheckDeferredUseCase_Factory(advanceCodRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case straight from ready values, which is the path get() also ends in.
   */
  public static CheckDeferredUseCase newInstance(AdvanceCodRepository advanceCodRepository,
      CoroutineDispatcher ioDispatcher) {
    return new CheckDeferredUseCase(advanceCodRepository, ioDispatcher);
  }
}
