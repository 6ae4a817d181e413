package com.bradenex.shopwallet.ui.confirmotp.presentation;

import com.bradenex.shopwallet.ui.confirmotp.domain.ConfirmOtpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfirmOtpViewModel_Factory implements Factory<ConfirmOtpViewModel> {
  private final Provider<ConfirmOtpRepository> mConfirmOtpRepositoryProvider;

  public ConfirmOtpViewModel_Factory(
      Provider<ConfirmOtpRepository> mConfirmOtpRepositoryProvider) {
    this.mConfirmOtpRepositoryProvider = mConfirmOtpRepositoryProvider;
  }

  @Override
  public ConfirmOtpViewModel get() {
    return newInstance(mConfirmOtpRepositoryProvider.get());
  }

  public static ConfirmOtpViewModel_Factory create(
      Provider<ConfirmOtpRepository> mConfirmOtpRepositoryProvider) {
    return new ConfirmOtpViewModel_Factory(mConfirmOtpRepositoryProvider);
  }

  public static ConfirmOtpViewModel newInstance(ConfirmOtpRepository mConfirmOtpRepository) {
    return new ConfirmOtpViewModel(mConfirmOtpRepository);
  }
}
