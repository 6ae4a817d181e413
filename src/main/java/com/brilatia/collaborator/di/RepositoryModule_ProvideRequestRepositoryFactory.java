/*
 * Dagger factory that yields the CollaboratorRepository declared by
 * RepositoryModule.provideRequestRepository. Each get() first obtains a BaseControllerV2 from
 * serviceProvider and then hands it to the module method, so the controller is resolved before the
 * repository is built.
 */
package com.brilatia.collaborator.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideRequestRepositoryFactory implements Factory<CollaboratorRepository> {
  private final RepositoryModule module;

  private final Provider<BaseControllerV2> serviceProvider;

  public RepositoryModule_ProvideRequestRepositoryFactory(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CollaboratorRepository get() {
    return provideRequestRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ProvideRequestRepositoryFactory create(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    return new RepositoryModule_ProvideRequestRepositoryFactory(module, serviceProvider);
  }

  public static CollaboratorRepository provideRequestRepository(RepositoryModule instance,
      BaseControllerV2 service) {
    // A null return from the module method throws right away, under the same non-null rule as the
    // controller factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestRepository(service));
  }
}
