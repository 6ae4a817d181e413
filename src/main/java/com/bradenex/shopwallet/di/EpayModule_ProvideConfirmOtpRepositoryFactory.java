/*
 * Gives Dagger a ConfirmOtpRepository by pulling a ConfirmOtpRepositoryImpl from its provider and
 * passing it through EpayModule.INSTANCE.provideConfirmOtpRepository. Each get() asks the provider
 * anew; whether the instance is shared depends on that provider's scope.
 */
package com.bradenex.shopwallet.di;

import com.bradenex.shopwallet.ui.confirmotp.data.ConfirmOtpRepositoryImpl;
import com.bradenex.shopwallet.ui.confirmotp.domain.ConfirmOtpRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EpayModule_ProvideConfirmOtpRepositoryFactory implements Factory<ConfirmOtpRepository> {
  private final Provider<ConfirmOtpRepositoryImpl> confirmOtpRepositoryProvider;

  public EpayModule_ProvideConfirmOtpRepositoryFactory(
      Provider<ConfirmOtpRepositoryImpl> confirmOtpRepositoryProvider) {
    this.confirmOtpRepositoryProvider = confirmOtpRepositoryProvider;
  }

  @Override
  public ConfirmOtpRepository get() {
    // Each call fetches an implementation and routes it through the static provide method below.
    return provideConfirmOtpRepository(confirmOtpRepositoryProvider.get());
  }

  public static EpayModule_ProvideConfirmOtpRepositoryFactory create(
      Provider<ConfirmOtpRepositoryImpl> confirmOtpRepositoryProvider) {
    return new EpayModule_ProvideConfirmOtpRepositoryFactory(confirmOtpRepositoryProvider);
  }

  // This method can be called without a factory instance. A null result from the module method is
  // rejected by checkNotNullFromProvides with an exception.
  public static ConfirmOtpRepository provideConfirmOtpRepository(
      ConfirmOtpRepositoryImpl confirmOtpRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(EpayModule.INSTANCE.provideConfirmOtpRepository(confirmOtpRepositoryImpl));
  }
}
