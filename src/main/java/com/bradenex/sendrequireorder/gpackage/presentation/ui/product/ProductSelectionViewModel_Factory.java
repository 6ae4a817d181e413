/*
 * Builds a ProductSelectionViewModel in two stages. The repository and Context go in through the
 * constructor, and then ConfigServiceProvider is written as a field through
 * ProductSelectionViewModel_MembersInjector.injectConfigService. All three Providers are stored at
 * construction, and each get() asks each of them for a value, so every call returns a separate
 * viewmodel.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product;

import android.content.Context;

import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSelectionViewModel_Factory implements Factory<ProductSelectionViewModel> {
  private final Provider<IGPackageRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigServiceProvider> configServiceProvider;

  public ProductSelectionViewModel_Factory(Provider<IGPackageRepository> repositoryProvider,
      Provider<Context> contextProvider, Provider<ConfigServiceProvider> configServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public ProductSelectionViewModel get() {
    // Construction happens first, so configService is still unset while the
    // ProductSelectionViewModel constructor runs, and code there cannot rely on it.
    ProductSelectionViewModel instance = newInstance(repositoryProvider.get(), contextProvider.get());
    // This reuses the members injector's static setter so that the field write lives in one place.
    ProductSelectionViewModel_MembersInjector.injectConfigService(instance, configServiceProvider.get());
    return instance;
  }

  public static ProductSelectionViewModel_Factory create(
      Provider<IGPackageRepository> repositoryProvider, Provider<Context> contextProvider,
      Provider<ConfigServiceProvider> configServiceProvider) {
    return new ProductSelectionViewModel_Factory(repositoryProvider, contextProvider, configServiceProvider);
  }

  /**
   * The instance returned here has only its constructor arguments, and configService stays unset
   * until get() injects it.
   */
  public static ProductSelectionViewModel newInstance(IGPackageRepository repository,
      Context context) {
    return new ProductSelectionViewModel(repository, context);
  }
}
