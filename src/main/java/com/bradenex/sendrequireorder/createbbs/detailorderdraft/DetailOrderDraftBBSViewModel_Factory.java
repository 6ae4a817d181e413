/*
 * Builds DetailOrderDraftBBSViewModel from a provider of the concrete
 * DetailDraftOrderRepositoryImpl rather than an interface. The graph must therefore be able to
 * construct that class itself, and DetailDraftOrderRepositoryImpl_Factory does so.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderdraft;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailOrderDraftBBSViewModel_Factory implements Factory<DetailOrderDraftBBSViewModel> {
  private final Provider<DetailDraftOrderRepositoryImpl> repositoryProvider;

  public DetailOrderDraftBBSViewModel_Factory(
      Provider<DetailDraftOrderRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the repository on every call and returns a new view model each time.
   */
  @Override
  public DetailOrderDraftBBSViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DetailOrderDraftBBSViewModel_Factory create(
      Provider<DetailDraftOrderRepositoryImpl> repositoryProvider) {
    return new DetailOrderDraftBBSViewModel_Factory(repositoryProvider);
  }

  public static DetailOrderDraftBBSViewModel newInstance(DetailDraftOrderRepositoryImpl repository) {
    return new DetailOrderDraftBBSViewModel(repository);
  }
}
