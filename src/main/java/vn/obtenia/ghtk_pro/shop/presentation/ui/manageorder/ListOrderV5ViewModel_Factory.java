/*
 * Builds ListOrderV5ViewModel objects for Dagger from five providers held in final fields. create
 * only stores the providers and resolves none of them. Each get() asks every provider for its
 * value and passes the results to newInstance, which calls the view-model constructor directly.
 * The argument order in get() and in newInstance must match the constructor: config shop use case,
 * draft package use case, Application, config service, log event repository.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder;

import android.app.Application;

import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.shoplogs.constant.data.LogEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.obtenia.ghtk_pro.shop.domain.usecase.ConfigShopUseCase;
import vn.obtenia.ghtk_pro.shop.domain.usecase.GetDraftPackageUseCase;

public final class ListOrderV5ViewModel_Factory implements Factory<ListOrderV5ViewModel> {
  private final Provider<ConfigShopUseCase> configShopUseCaseProvider;

  private final Provider<GetDraftPackageUseCase> getDraftPackageUseCaseProvider;

  /**
   * Supplies the Android Application, which the view model receives as its third constructor
   * argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<ConfigServiceProvider> configServiceProvider;

  private final Provider<LogEventRepository> loginRepositoryProvider;

  public ListOrderV5ViewModel_Factory(Provider<ConfigShopUseCase> configShopUseCaseProvider,
      Provider<GetDraftPackageUseCase> getDraftPackageUseCaseProvider,
      Provider<Application> contextProvider, Provider<ConfigServiceProvider> configServiceProvider,
      Provider<LogEventRepository> loginRepositoryProvider) {
    this.configShopUseCaseProvider = configShopUseCaseProvider;
    this.getDraftPackageUseCaseProvider = getDraftPackageUseCaseProvider;
    this.contextProvider = contextProvider;
    this.configServiceProvider = configServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ListOrderV5ViewModel get() {
    // Every call constructs a separate view model, and the factory keeps no instance. If one
    // provider throws, no view model is built.
    return newInstance(configShopUseCaseProvider.get(), getDraftPackageUseCaseProvider.get(), contextProvider.get(), configServiceProvider.get(), loginRepositoryProvider.get());
  }

  public static ListOrderV5ViewModel_Factory create(
      Provider<ConfigShopUseCase> configShopUseCaseProvider,
      Provider<GetDraftPackageUseCase> getDraftPackageUseCaseProvider,
      Provider<Application> contextProvider, Provider<ConfigServiceProvider> configServiceProvider,
      Provider<LogEventRepository> loginRepositoryProvider) {
    // Nothing is resolved here, so a provider that fails only surfaces on the first get().
    return new ListOrderV5ViewModel_Factory(configShopUseCaseProvider, getDraftPackageUseCaseProvider, contextProvider, configServiceProvider, loginRepositoryProvider);
  }

  public static ListOrderV5ViewModel newInstance(ConfigShopUseCase configShopUseCase,
      GetDraftPackageUseCase getDraftPackageUseCase, Application context,
      ConfigServiceProvider configService, LogEventRepository loginRepository) {
    // Passes ready objects straight to the constructor and does no null checks of its own.
    return new ListOrderV5ViewModel(configShopUseCase, getDraftPackageUseCase, context, configService, loginRepository);
  }
}
