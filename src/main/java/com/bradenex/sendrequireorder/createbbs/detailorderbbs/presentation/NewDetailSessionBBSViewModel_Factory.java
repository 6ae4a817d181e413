/*
 * Builds NewDetailSessionBBSViewModel instances by resolving three repository providers and
 * handing the values, in constructor order, to newInstance. The providers come in once, through
 * create or the constructor, and are kept unresolved. Each get call asks every provider again, so
 * each call yields a new view model.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation;

import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository;
import com.bradenex.sendrequireorder.createbbs.detailorderbbs.INewDetailSessionRepository;
import com.bradenex.sendrequireorder.orderdetails.IOrderDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewDetailSessionBBSViewModel_Factory implements Factory<NewDetailSessionBBSViewModel> {
  /**
   * Kept as providers so that each dependency is fetched when get runs rather than when the
   * factory is built.
   */
  private final Provider<INewDetailSessionRepository> repositoryProvider;

  private final Provider<IOrderDetailsRepository> orderDetailRepositoryProvider;

  private final Provider<INewDetailsRepository> detailRepositoryProvider;

  public NewDetailSessionBBSViewModel_Factory(
      Provider<INewDetailSessionRepository> repositoryProvider,
      Provider<IOrderDetailsRepository> orderDetailRepositoryProvider,
      Provider<INewDetailsRepository> detailRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.orderDetailRepositoryProvider = orderDetailRepositoryProvider;
    this.detailRepositoryProvider = detailRepositoryProvider;
  }

  /**
   * The three argument types all differ, so a swapped order would fail to compile rather than
   * misroute a repository.
   */
  @Override
  public NewDetailSessionBBSViewModel get() {
    return newInstance(repositoryProvider.get(), orderDetailRepositoryProvider.get(), detailRepositoryProvider.get());
  }

  public static NewDetailSessionBBSViewModel_Factory create(
      Provider<INewDetailSessionRepository> repositoryProvider,
      Provider<IOrderDetailsRepository> orderDetailRepositoryProvider,
      Provider<INewDetailsRepository> detailRepositoryProvider) {
    return new NewDetailSessionBBSViewModel_Factory(repositoryProvider, orderDetailRepositoryProvider, detailRepositoryProvider);
  }

  /**
   * Used by get, and usable directly by callers that already hold the three repositories.
   */
  public static NewDetailSessionBBSViewModel newInstance(INewDetailSessionRepository repository,
      IOrderDetailsRepository orderDetailRepository, INewDetailsRepository detailRepository) {
    return new NewDetailSessionBBSViewModel(repository, orderDetailRepository, detailRepository);
  }
}
