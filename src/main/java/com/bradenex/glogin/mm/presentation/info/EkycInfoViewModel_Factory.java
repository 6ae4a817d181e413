/*
 * Builds EkycInfoViewModel instances for Dagger from two use-case providers. The constructor and
 * create store the providers; get asks each provider for an instance on every call and hands both
 * to newInstance, which calls the view-model constructor with the profile use case first and the
 * confirm use case second.
 */
package com.bradenex.glogin.mm.presentation.info;

import com.bradenex.glogin.mm.domain.usecase.EkycConfirmUseCase;
import com.bradenex.glogin.mm.domain.usecase.EkycProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EkycInfoViewModel_Factory implements Factory<EkycInfoViewModel> {
  private final Provider<EkycProfileUseCase> ekycProfileUseCaseProvider;

  private final Provider<EkycConfirmUseCase> ekycConfirmUseCaseProvider;

  public EkycInfoViewModel_Factory(Provider<EkycProfileUseCase> ekycProfileUseCaseProvider,
      Provider<EkycConfirmUseCase> ekycConfirmUseCaseProvider) {
    this.ekycProfileUseCaseProvider = ekycProfileUseCaseProvider;
    this.ekycConfirmUseCaseProvider = ekycConfirmUseCaseProvider;
  }

  @Override
  public EkycInfoViewModel get() {
    // Each call resolves both providers again, so how each use case is bound decides whether view
    // models share instances.
    return newInstance(ekycProfileUseCaseProvider.get(), ekycConfirmUseCaseProvider.get());
  }

  public static EkycInfoViewModel_Factory create(
      Provider<EkycProfileUseCase> ekycProfileUseCaseProvider,
      Provider<EkycConfirmUseCase> ekycConfirmUseCaseProvider) {
    return new EkycInfoViewModel_Factory(ekycProfileUseCaseProvider, ekycConfirmUseCaseProvider);
  }

  public static EkycInfoViewModel newInstance(EkycProfileUseCase ekycProfileUseCase,
      EkycConfirmUseCase ekycConfirmUseCase) {
    return new EkycInfoViewModel(ekycProfileUseCase, ekycConfirmUseCase);
  }
}
