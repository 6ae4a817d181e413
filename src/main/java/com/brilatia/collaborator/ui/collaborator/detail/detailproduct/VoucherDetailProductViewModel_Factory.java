/*
 * Builds VoucherDetailProductViewModel for Dagger: get reads a CollaboratorRepository from the
 * stored provider and passes it to newInstance, which calls the view model's constructor.
 */
package com.brilatia.collaborator.ui.collaborator.detail.detailproduct;

import com.brilatia.collaborator.di.CollaboratorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoucherDetailProductViewModel_Factory implements Factory<VoucherDetailProductViewModel> {
  // Queried on every get call, so the repository's lifetime is set by its own binding, not by this
  // factory.
  private final Provider<CollaboratorRepository> collaboratorRepositoryProvider;

  public VoucherDetailProductViewModel_Factory(
      Provider<CollaboratorRepository> collaboratorRepositoryProvider) {
    this.collaboratorRepositoryProvider = collaboratorRepositoryProvider;
  }

  @Override
  public VoucherDetailProductViewModel get() {
    // Every call returns a new view model; this factory does no caching.
    return newInstance(collaboratorRepositoryProvider.get());
  }

  public static VoucherDetailProductViewModel_Factory create(
      Provider<CollaboratorRepository> collaboratorRepositoryProvider) {
    return new VoucherDetailProductViewModel_Factory(collaboratorRepositoryProvider);
  }

  // Static, so a caller that already holds a repository can build the view model without going
  // through a provider.
  public static VoucherDetailProductViewModel newInstance(
      CollaboratorRepository collaboratorRepository) {
    return new VoucherDetailProductViewModel(collaboratorRepository);
  }
}
