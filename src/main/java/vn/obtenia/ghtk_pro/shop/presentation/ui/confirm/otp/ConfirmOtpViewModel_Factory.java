/*
 * Builds ConfirmOtpViewModel instances for Dagger. get() reads three providers, one each for the
 * coroutine context, the OTP request use case and a ConfirmBaseUseCase, and hands the values to
 * newInstance, which calls the constructor. create builds the factory from those same three
 * providers.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.otp;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.obtenia.ghtk_pro.shop.domain.usecase.ConfirmBaseUseCase;
import vn.obtenia.ghtk_pro.shop.domain.usecase.OtpRequestUseCase;
import vn.obtenia.ghtk_pro.shop.presentation.utils.CoroutineContextProvider;

public final class ConfirmOtpViewModel_Factory implements Factory<ConfirmOtpViewModel> {
  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<OtpRequestUseCase> otpRequestUseCaseProvider;

  /**
   * Its declared type is ConfirmBaseUseCase, so the view model receives whatever binding the graph
   * has for that type.
   */
  private final Provider<ConfirmBaseUseCase> confirmOtpUseCaseProvider;

  public ConfirmOtpViewModel_Factory(Provider<CoroutineContextProvider> contextProvider,
      Provider<OtpRequestUseCase> otpRequestUseCaseProvider,
      Provider<ConfirmBaseUseCase> confirmOtpUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.otpRequestUseCaseProvider = otpRequestUseCaseProvider;
    this.confirmOtpUseCaseProvider = confirmOtpUseCaseProvider;
  }

  @Override
  public ConfirmOtpViewModel get() {
    // Each get() queries all three providers and constructs a new view model, passing arguments in
    // the constructor's parameter order.
    return newInstance(contextProvider.get(), otpRequestUseCaseProvider.get(), confirmOtpUseCaseProvider.get());
  }

  public static ConfirmOtpViewModel_Factory create(
      Provider<CoroutineContextProvider> contextProvider,
      Provider<OtpRequestUseCase> otpRequestUseCaseProvider,
      Provider<ConfirmBaseUseCase> confirmOtpUseCaseProvider) {
    return new ConfirmOtpViewModel_Factory(contextProvider, otpRequestUseCaseProvider, confirmOtpUseCaseProvider);
  }

  /**
   * Static, so code that already holds all three dependencies can build the view model without any
   * provider.
   */
  public static ConfirmOtpViewModel newInstance(CoroutineContextProvider contextProvider,
      OtpRequestUseCase otpRequestUseCase, ConfirmBaseUseCase confirmOtpUseCase) {
    return new ConfirmOtpViewModel(contextProvider, otpRequestUseCase, confirmOtpUseCase);
  }
}
