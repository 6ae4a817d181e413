/*
 * Dagger factory for CollaboratorViewModel. get() resolves a CollaboratorRepository from the
 * provider and passes it to newInstance, which calls the ViewModel constructor, so each get() call
 * builds a new ViewModel.
 */
package com.brilatia.collaborator.ui.collaborator;

import com.brilatia.collaborator.di.CollaboratorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollaboratorViewModel_Factory implements Factory<CollaboratorViewModel> {
  private final Provider<CollaboratorRepository> collaboratorRepositoryProvider;

  public CollaboratorViewModel_Factory(
      Provider<CollaboratorRepository> collaboratorRepositoryProvider) {
    this.collaboratorRepositoryProvider = collaboratorRepositoryProvider;
  }

  @Override
  public CollaboratorViewModel get() {
    return newInstance(collaboratorRepositoryProvider.get());
  }

  public static CollaboratorViewModel_Factory create(
      Provider<CollaboratorRepository> collaboratorRepositoryProvider) {
    return new CollaboratorViewModel_Factory(collaboratorRepositoryProvider);
  }

  // Static so the constructor can be called with a repository that is already resolved, without
  // going through a provider.
  public static CollaboratorViewModel newInstance(CollaboratorRepository collaboratorRepository) {
    return new CollaboratorViewModel(collaboratorRepository);
  }
}
