/*
 * Factory for the VoucherDetailViewModel key string. It holds no state, so create returns one
 * shared instance that the holder class builds lazily on first access. get and provide both return
 * the module's string after a non-null check.
 */
package com.brilatia.collaborator.ui.collaborator.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VoucherDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
