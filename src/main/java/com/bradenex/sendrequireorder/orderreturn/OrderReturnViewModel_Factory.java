/*
 * Builds OrderReturnViewModel for Dagger from two dependencies, an ITimeSelectionRepository and an
 * IRequestRepository. Both providers are stored when the factory is constructed and are asked for
 * values only when get() runs. get() passes the two values to newInstance in constructor order,
 * and create() wraps the two providers in a new factory.
 */
package com.bradenex.sendrequireorder.orderreturn;

import com.bradenex.sendrequireorder.requestlist.IRequestRepository;
import com.bradenex.sendrequireorder.timeselection.ITimeSelectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderReturnViewModel_Factory implements Factory<OrderReturnViewModel> {
  // Despite its generic name, this field holds the time-selection repository provider.
  private final Provider<ITimeSelectionRepository> repositoryProvider;

  private final Provider<IRequestRepository> requestReponsitoryProvider;

  public OrderReturnViewModel_Factory(Provider<ITimeSelectionRepository> repositoryProvider,
      Provider<IRequestRepository> requestReponsitoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.requestReponsitoryProvider = requestReponsitoryProvider;
  }

  @Override
  public OrderReturnViewModel get() {
    // The order follows the ViewModel constructor: the time-selection repository comes first, then
    // the request repository.
    return newInstance(repositoryProvider.get(), requestReponsitoryProvider.get());
  }

  public static OrderReturnViewModel_Factory create(
      Provider<ITimeSelectionRepository> repositoryProvider,
      Provider<IRequestRepository> requestReponsitoryProvider) {
    return new OrderReturnViewModel_Factory(repositoryProvider, requestReponsitoryProvider);
  }

  public static OrderReturnViewModel newInstance(ITimeSelectionRepository repository,
      IRequestRepository requestReponsitory) {
    return new OrderReturnViewModel(repository, requestReponsitory);
  }
}
