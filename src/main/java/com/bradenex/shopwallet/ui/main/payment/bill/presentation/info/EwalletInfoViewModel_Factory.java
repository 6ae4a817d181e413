/*
 * Builds EwalletInfoViewModel instances for Dagger from three providers: a
 * ProfileEkycInfolUseCase, a GetBalanceEpayUseCase and a log event repository. The constructor or
 * create stores the providers, and each get call resolves all three and passes them to
 * newInstance, which calls the view model constructor in the same order.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.info;

import com.bradenex.shoplogs.constant.data.LogEventRepository;
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.GetBalanceEpayUseCase;
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.ProfileEkycInfolUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EwalletInfoViewModel_Factory implements Factory<EwalletInfoViewModel> {
  private final Provider<ProfileEkycInfolUseCase> profileEkycInfolUseCaseProvider;

  private final Provider<GetBalanceEpayUseCase> balanceEpayUseCaseProvider;

  private final Provider<LogEventRepository> logEventRepositoryProvider;

  public EwalletInfoViewModel_Factory(
      Provider<ProfileEkycInfolUseCase> profileEkycInfolUseCaseProvider,
      Provider<GetBalanceEpayUseCase> balanceEpayUseCaseProvider,
      Provider<LogEventRepository> logEventRepositoryProvider) {
    this.profileEkycInfolUseCaseProvider = profileEkycInfolUseCaseProvider;
    this.balanceEpayUseCaseProvider = balanceEpayUseCaseProvider;
    this.logEventRepositoryProvider = logEventRepositoryProvider;
  }

  @Override
  public EwalletInfoViewModel get() {
    // Providers are resolved on every call, left to right, so whether instances are shared follows
    // each provider's scope. A throwing provider stops construction before newInstance runs.
    return newInstance(profileEkycInfolUseCaseProvider.get(), balanceEpayUseCaseProvider.get(), logEventRepositoryProvider.get());
  }

  public static EwalletInfoViewModel_Factory create(
      Provider<ProfileEkycInfolUseCase> profileEkycInfolUseCaseProvider,
      Provider<GetBalanceEpayUseCase> balanceEpayUseCaseProvider,
      Provider<LogEventRepository> logEventRepositoryProvider) {
    return new EwalletInfoViewModel_Factory(profileEkycInfolUseCaseProvider, balanceEpayUseCaseProvider, logEventRepositoryProvider);
  }

  /**
   * Takes values that are already resolved, so callers holding the dependencies can build the view
   * model without providers. Arguments are passed by position and must match the view model
   * constructor's order.
   */
  public static EwalletInfoViewModel newInstance(ProfileEkycInfolUseCase profileEkycInfolUseCase,
      GetBalanceEpayUseCase balanceEpayUseCase, LogEventRepository logEventRepository) {
    return new EwalletInfoViewModel(profileEkycInfolUseCase, balanceEpayUseCase, logEventRepository);
  }
}
