package com.bradenex.shopwallet.ui.confirmotp.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfirmOtpRepositoryImpl_Factory implements Factory<ConfirmOtpRepositoryImpl> {
  private final Provider<BaseControllerV2> controllerProvider;

  public ConfirmOtpRepositoryImpl_Factory(Provider<BaseControllerV2> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ConfirmOtpRepositoryImpl get() {
    return newInstance(controllerProvider.get());
  }

  public static ConfirmOtpRepositoryImpl_Factory create(
      Provider<BaseControllerV2> controllerProvider) {
    return new ConfirmOtpRepositoryImpl_Factory(controllerProvider);
  }

  public static ConfirmOtpRepositoryImpl newInstance(BaseControllerV2 controller) {
    return new ConfirmOtpRepositoryImpl(controller);
  }
}
