/*
 * Creates an AutoPackageRepo on each get() from a BaseControllerV2 supplied by serviceProvider,
 * calling RepositoryModule.provideAutoPackageRepo through the static helper. The controller is
 * resolved before the module method runs, so a failure inside serviceProvider surfaces before any
 * repository code executes.
 */
package com.bradenex.sendrequireorder.di;

import com.bradenex.sendrequireorder.script.normalscript.AutoPackageRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAutoPackageRepoFactory implements Factory<AutoPackageRepo> {
  private final RepositoryModule module;

  private final Provider<BaseControllerV2> serviceProvider;

  public RepositoryModule_ProvideAutoPackageRepoFactory(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AutoPackageRepo get() {
    return provideAutoPackageRepo(module, serviceProvider.get());
  }

  public static RepositoryModule_ProvideAutoPackageRepoFactory create(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    return new RepositoryModule_ProvideAutoPackageRepoFactory(module, serviceProvider);
  }

  public static AutoPackageRepo provideAutoPackageRepo(RepositoryModule instance,
      BaseControllerV2 service) {
    // checkNotNullFromProvides turns a null from provideAutoPackageRepo into a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoPackageRepo(service));
  }
}
