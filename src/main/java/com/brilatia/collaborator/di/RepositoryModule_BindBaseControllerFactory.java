/*
 * Dagger factory that yields the BaseControllerV2 declared by RepositoryModule.bindBaseController.
 * Each get() asks contextProvider for a Context and passes it to the module method. create only
 * wires the two dependencies and builds nothing.
 */
package com.brilatia.collaborator.di;

import android.content.Context;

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
public final class RepositoryModule_BindBaseControllerFactory implements Factory<BaseControllerV2> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_BindBaseControllerFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseControllerV2 get() {
    return bindBaseController(module, contextProvider.get());
  }

  public static RepositoryModule_BindBaseControllerFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_BindBaseControllerFactory(module, contextProvider);
  }

  public static BaseControllerV2 bindBaseController(RepositoryModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null controller
    // fails here and not at some later use.
    return Preconditions.checkNotNullFromProvides(instance.bindBaseController(context));
  }
}
