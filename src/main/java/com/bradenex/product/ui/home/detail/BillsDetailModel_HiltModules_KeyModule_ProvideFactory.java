package com.bradenex.product.ui.home.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillsDetailModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillsDetailModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BillsDetailModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BillsDetailModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillsDetailModel_HiltModules_KeyModule_ProvideFactory();
  }
}
