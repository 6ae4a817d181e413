/*
 * Builds CollaboratorQrViewModel for Dagger: get takes a CollaboratorRepository from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.brilatia.collaborator.ui.collaborator.qr;

import com.brilatia.collaborator.di.CollaboratorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CollaboratorQrViewModel_Factory implements Factory<CollaboratorQrViewModel> {
  // Read again on each get call, so the repository's scope comes from its own binding.
  private final Provider<CollaboratorRepository> collaboratorRepositoryProvider;

  public CollaboratorQrViewModel_Factory(
      Provider<CollaboratorRepository> collaboratorRepositoryProvider) {
    this.collaboratorRepositoryProvider = collaboratorRepositoryProvider;
  }

  @Override
  public CollaboratorQrViewModel get() {
    // Each call yields a new view model; nothing is cached here.
    return newInstance(collaboratorRepositoryProvider.get());
  }

  public static CollaboratorQrViewModel_Factory create(
      Provider<CollaboratorRepository> collaboratorRepositoryProvider) {
    return new CollaboratorQrViewModel_Factory(collaboratorRepositoryProvider);
  }

  // Static, so a repository already in hand can build the view model without a provider.
  public static CollaboratorQrViewModel newInstance(
      CollaboratorRepository collaboratorRepository) {
    return new CollaboratorQrViewModel(collaboratorRepository);
  }
}
