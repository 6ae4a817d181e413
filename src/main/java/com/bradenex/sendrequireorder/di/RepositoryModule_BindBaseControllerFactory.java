/*
 * Supplies a BaseControllerV2 by reading a Context from contextProvider and handing it to
 * RepositoryModule.bindBaseController through the static helper, which rejects a null result. The
 * factory caches nothing, so each get() reads the provider and calls the module method again.
 */
package com.bradenex.sendrequireorder.di;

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

  public static BaseControllerV2 bindBaseController(RepositoryModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // this never returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindBaseController(context));
  }
}
