/*
 * Creates CheckAvailableAmountUseCase objects on demand from an AdvanceCodRepository provider and
 * a CoroutineDispatcher provider, matching Dagger's Factory interface. The providers are stored
 * unchanged, and only get() resolves them before delegating construction to newInstance.
 */
package com.bradenex.orderprocess.mm.domain.usecase;

import com.bradenex.orderprocess.mm.domain.repository.AdvanceCodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CheckAvailableAmountUseCase_Factory implements Factory<CheckAvailableAmountUseCase> {
  private final Provider<AdvanceCodRepository> advanceCodRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CheckAvailableAmountUseCase_Factory(
      Provider<AdvanceCodRepository> advanceCodRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.advanceCodRepositoryProvider = advanceCodRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Resolves the repository provider before the dispatcher provider and builds a fresh use case
   * each time, with nothing kept between calls.
   */
  @Override
  public CheckAvailableAmountUseCase get() {
    return newInstance(advanceCodRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static alternative to the public constructor. The factory it returns does no work until get()
   * is called.
   */
  public static CheckAvailableAmountUseCase_Factory create(
      Provider<AdvanceCodRepository> advanceCodRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CheckAvailableAmountUseCase_Factory(advanceCodRepositoryProvider, ioDispatcherProvider);
  }

  public static CheckAvailableAmountUseCase newInstance(
      AdvanceCodRepository advanceCodRepository, CoroutineDispatcher ioDispatcher) {
    return new CheckAvailableAmountUseCase(advanceCodRepository, ioDispatcher);
  }
}
