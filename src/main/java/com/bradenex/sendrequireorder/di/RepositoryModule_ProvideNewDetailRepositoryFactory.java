/*
 * Wraps RepositoryModule.provideNewDetailRepository in Dagger's Factory interface so the object
 * graph can get an INewDetailsRepository when it needs one. Each get() takes a BaseControllerV2
 * from the stored provider, passes it to the module method through the static helper, and rejects
 * a null result.
 */
package com.bradenex.sendrequireorder.di;

import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNewDetailRepositoryFactory implements Factory<INewDetailsRepository> {
  private final RepositoryModule module;

  /**
   * Resolved only inside get(), and fetched again on every call.
   */
  private final Provider<BaseControllerV2> serviceProvider;

  public RepositoryModule_ProvideNewDetailRepositoryFactory(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public INewDetailsRepository get() {
    return provideNewDetailRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ProvideNewDetailRepositoryFactory create(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    return new RepositoryModule_ProvideNewDetailRepositoryFactory(module, serviceProvider);
  }

  public static INewDetailsRepository provideNewDetailRepository(RepositoryModule module,
      BaseControllerV2 service) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // repository never reaches a caller.
    return Preconditions.checkNotNullFromProvides(module.provideNewDetailRepository(service));
  }
}
