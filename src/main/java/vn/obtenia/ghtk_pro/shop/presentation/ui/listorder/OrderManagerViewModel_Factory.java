/*
 * Builds OrderManagerViewModel objects for Dagger. Each get() takes one OrderManagerRepository and
 * one LogEventRepository from the stored providers and passes them, in that order, to newInstance.
 * newInstance calls the view model constructor directly, so get() returns a new view model on
 * every call. create() only wraps providers.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listorder;

import com.bradenex.shoplogs.constant.data.LogEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderManagerViewModel_Factory implements Factory<OrderManagerViewModel> {
  private final Provider<OrderManagerRepository> repositoryImplProvider;

  /**
   * Supplies the LogEventRepository passed as the view model's second argument.
   */
  private final Provider<LogEventRepository> loginRepositoryProvider;

  public OrderManagerViewModel_Factory(Provider<OrderManagerRepository> repositoryImplProvider,
      Provider<LogEventRepository> loginRepositoryProvider) {
    this.repositoryImplProvider = repositoryImplProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public OrderManagerViewModel get() {
    // The repository is requested before the log repository, matching the constructor's parameter
    // order.
    return newInstance(repositoryImplProvider.get(), loginRepositoryProvider.get());
  }

  public static OrderManagerViewModel_Factory create(
      Provider<OrderManagerRepository> repositoryImplProvider,
      Provider<LogEventRepository> loginRepositoryProvider) {
    return new OrderManagerViewModel_Factory(repositoryImplProvider, loginRepositoryProvider);
  }

  public static OrderManagerViewModel newInstance(OrderManagerRepository repositoryImpl,
      LogEventRepository loginRepository) {
    return new OrderManagerViewModel(repositoryImpl, loginRepository);
  }
}
