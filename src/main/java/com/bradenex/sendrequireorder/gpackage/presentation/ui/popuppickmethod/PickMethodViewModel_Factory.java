/*
 * Builds PickMethodViewModel for Dagger from two providers, one for IGPackageRepository and one
 * for IBbsRepository. The providers are stored instead of being resolved at construction, so each
 * get call asks both for a value at that moment and passes them, package repository first, to the
 * view model's constructor through newInstance.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod;

import com.bradenex.sendrequireorder.createbbs.bbs.domain.IBbsRepository;
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickMethodViewModel_Factory implements Factory<PickMethodViewModel> {
  private final Provider<IGPackageRepository> repositoryProvider;

  private final Provider<IBbsRepository> bbsRepositoryProvider;

  public PickMethodViewModel_Factory(Provider<IGPackageRepository> repositoryProvider,
      Provider<IBbsRepository> bbsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bbsRepositoryProvider = bbsRepositoryProvider;
  }

  /**
   * The providers are queried again on every call, so each binding's scope decides whether
   * repository instances are shared between view models.
   */
  @Override
  public PickMethodViewModel get() {
    return newInstance(repositoryProvider.get(), bbsRepositoryProvider.get());
  }

  public static PickMethodViewModel_Factory create(
      Provider<IGPackageRepository> repositoryProvider,
      Provider<IBbsRepository> bbsRepositoryProvider) {
    return new PickMethodViewModel_Factory(repositoryProvider, bbsRepositoryProvider);
  }

  public static PickMethodViewModel newInstance(IGPackageRepository repository,
      IBbsRepository bbsRepository) {
    return new PickMethodViewModel(repository, bbsRepository);
  }
}
