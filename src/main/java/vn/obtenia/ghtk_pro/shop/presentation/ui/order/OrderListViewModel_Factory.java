/*
 * Builds OrderListViewModel objects for Dagger from two providers, one for a
 * CoroutineContextProvider and one for a PackageOrderUseCase. create only stores the providers.
 * Each get() resolves both providers in constructor order and hands the results to newInstance,
 * which calls the constructor.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.order;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.obtenia.ghtk_pro.shop.domain.usecase.PackageOrderUseCase;
import vn.obtenia.ghtk_pro.shop.presentation.utils.CoroutineContextProvider;

public final class OrderListViewModel_Factory implements Factory<OrderListViewModel> {
  /**
   * Supplies the coroutine context provider, which is the first constructor argument.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<PackageOrderUseCase> packageOrderUseCaseProvider;

  public OrderListViewModel_Factory(Provider<CoroutineContextProvider> contextProvider,
      Provider<PackageOrderUseCase> packageOrderUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.packageOrderUseCaseProvider = packageOrderUseCaseProvider;
  }

  @Override
  public OrderListViewModel get() {
    // Two calls to get() produce two distinct view models, and this factory caches neither.
    return newInstance(contextProvider.get(), packageOrderUseCaseProvider.get());
  }

  public static OrderListViewModel_Factory create(
      Provider<CoroutineContextProvider> contextProvider,
      Provider<PackageOrderUseCase> packageOrderUseCaseProvider) {
    return new OrderListViewModel_Factory(contextProvider, packageOrderUseCaseProvider);
  }

  public static OrderListViewModel newInstance(CoroutineContextProvider contextProvider,
      PackageOrderUseCase packageOrderUseCase) {
    // Arguments go to the constructor unchecked and in the same order they are received.
    return new OrderListViewModel(contextProvider, packageOrderUseCase);
  }
}
