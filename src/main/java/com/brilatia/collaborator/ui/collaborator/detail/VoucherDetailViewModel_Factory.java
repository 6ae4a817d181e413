/*
 * Dagger factory for VoucherDetailViewModel. get() resolves a CollaboratorRepository from the
 * provider and passes it to newInstance, which calls the ViewModel constructor, so each get() call
 * builds a new ViewModel.
 */
package com.brilatia.collaborator.ui.collaborator.detail;

import com.brilatia.collaborator.di.CollaboratorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoucherDetailViewModel_Factory implements Factory<VoucherDetailViewModel> {
  private final Provider<CollaboratorRepository> collaboratorRepositoryProvider;

  public VoucherDetailViewModel_Factory(
      Provider<CollaboratorRepository> collaboratorRepositoryProvider) {
    this.collaboratorRepositoryProvider = collaboratorRepositoryProvider;
  }

  @Override
  public VoucherDetailViewModel get() {
    return newInstance(collaboratorRepositoryProvider.get());
  }

  public static VoucherDetailViewModel_Factory create(
      Provider<CollaboratorRepository> collaboratorRepositoryProvider) {
    return new VoucherDetailViewModel_Factory(collaboratorRepositoryProvider);
  }

  // Static so the constructor can be called with a repository that is already resolved, without
  // going through a provider.
  public static VoucherDetailViewModel newInstance(
      CollaboratorRepository collaboratorRepository) {
    return new VoucherDetailViewModel(collaboratorRepository);
  }
}
