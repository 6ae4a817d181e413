/*
 * Creates EkycVerifyViewModel from three use cases: upload, selfie update and card ID. get()
 * resolves the three providers in that order and forwards the results to newInstance, whose
 * argument order matches the view model constructor. create() just captures the providers for
 * later use.
 */
package com.bradenex.glogin.mm.presentation.ekyc;

import com.bradenex.glogin.mm.domain.usecase.EkycCardIdUseCase;
import com.bradenex.glogin.mm.domain.usecase.EkycUpdateSelfieUseCase;
import com.bradenex.glogin.mm.domain.usecase.EkycUploadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EkycVerifyViewModel_Factory implements Factory<EkycVerifyViewModel> {
  private final Provider<EkycUploadUseCase> ekycUploadUseCaseProvider;

  private final Provider<EkycUpdateSelfieUseCase> ekycUpdateSelfieUseCaseProvider;

  private final Provider<EkycCardIdUseCase> ekycCardIdUseCaseProvider;

  public EkycVerifyViewModel_Factory(Provider<EkycUploadUseCase> ekycUploadUseCaseProvider,
      Provider<EkycUpdateSelfieUseCase> ekycUpdateSelfieUseCaseProvider,
      Provider<EkycCardIdUseCase> ekycCardIdUseCaseProvider) {
    this.ekycUploadUseCaseProvider = ekycUploadUseCaseProvider;
    this.ekycUpdateSelfieUseCaseProvider = ekycUpdateSelfieUseCaseProvider;
    this.ekycCardIdUseCaseProvider = ekycCardIdUseCaseProvider;
  }

  @Override
  public EkycVerifyViewModel get() {
    // A new view model is built on every call, and each use case comes from its own provider, so
    // whether use cases are shared between view models depends on those providers.
    return newInstance(ekycUploadUseCaseProvider.get(), ekycUpdateSelfieUseCaseProvider.get(), ekycCardIdUseCaseProvider.get());
  }

  public static EkycVerifyViewModel_Factory create(
      Provider<EkycUploadUseCase> ekycUploadUseCaseProvider,
      Provider<EkycUpdateSelfieUseCase> ekycUpdateSelfieUseCaseProvider,
      Provider<EkycCardIdUseCase> ekycCardIdUseCaseProvider) {
    return new EkycVerifyViewModel_Factory(ekycUploadUseCaseProvider, ekycUpdateSelfieUseCaseProvider, ekycCardIdUseCaseProvider);
  }

  public static EkycVerifyViewModel newInstance(EkycUploadUseCase ekycUploadUseCase,
      EkycUpdateSelfieUseCase ekycUpdateSelfieUseCase, EkycCardIdUseCase ekycCardIdUseCase) {
    // The use cases pass straight through, with no null check at this point.
    return new EkycVerifyViewModel(ekycUploadUseCase, ekycUpdateSelfieUseCase, ekycCardIdUseCase);
  }
}
