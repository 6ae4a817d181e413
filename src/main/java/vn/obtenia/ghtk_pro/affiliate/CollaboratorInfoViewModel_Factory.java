/*
 * Builds CollaboratorInfoViewModel instances for Dagger from a held provider of
 * CollaboratorRepository. create wraps a provider in a new factory, and newInstance can also be
 * called directly with a repository to run the constructor.
 */
package vn.obtenia.ghtk_pro.affiliate;

import com.brilatia.collaborator.di.CollaboratorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollaboratorInfoViewModel_Factory implements Factory<CollaboratorInfoViewModel> {
  private final Provider<CollaboratorRepository> collaboratorRepositoryProvider;

  public CollaboratorInfoViewModel_Factory(
      Provider<CollaboratorRepository> collaboratorRepositoryProvider) {
    this.collaboratorRepositoryProvider = collaboratorRepositoryProvider;
  }

  @Override
  public CollaboratorInfoViewModel get() {
    // Asks the provider on every call, so each view model receives whatever repository the
    // provider supplies at that moment.
    return newInstance(collaboratorRepositoryProvider.get());
  }

  public static CollaboratorInfoViewModel_Factory create(
      Provider<CollaboratorRepository> collaboratorRepositoryProvider) {
    return new CollaboratorInfoViewModel_Factory(collaboratorRepositoryProvider);
  }

  public static CollaboratorInfoViewModel newInstance(
      CollaboratorRepository collaboratorRepository) {
    return new CollaboratorInfoViewModel(collaboratorRepository);
  }
}
