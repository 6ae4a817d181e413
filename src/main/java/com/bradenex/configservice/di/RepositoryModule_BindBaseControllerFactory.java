/*
 * Supplies BaseControllerV2 to the dependency graph. Each get() pulls a Context from
 * contextProvider and passes it to RepositoryModule.bindBaseController, with no caching at this
 * level.
 */
package com.bradenex.configservice.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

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

  /**
   * Static, so code holding a module and a Context can build the controller without a factory. A
   * null return from the module throws NullPointerException instead of entering the graph.
   */
  public static BaseControllerV2 bindBaseController(RepositoryModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.bindBaseController(context));
  }
}
