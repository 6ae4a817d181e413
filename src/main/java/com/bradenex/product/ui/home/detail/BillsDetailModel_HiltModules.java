package com.bradenex.product.ui.home.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import javax.annotation.processing.Generated;

@Module(
    includes = {
        BillsDetailModel_HiltModules.KeyModule.class,
        BillsDetailModel_HiltModules.BindsModule.class
    }
)
@InstallIn(ViewModelComponent.class)
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class BillsDetailModel_HiltModules {
  private BillsDetailModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.product.ui.home.detail.BillsDetailModel")
    public abstract ViewModel binds(BillsDetailModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.product.ui.home.detail.BillsDetailModel";
    }
  }
}
