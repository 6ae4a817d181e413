/*
 * Registers QrVerifyViewModel with Hilt's view model lookup. BindsModule maps the view model into
 * the ViewModelComponent map under its fully qualified class name. KeyModule adds that same string
 * to the singleton key set. The two strings must stay identical to each other and to the class's
 * real name, or the lookup by key fails. Private constructors keep both holders from being
 * instantiated.
 */
package com.bradenex.shopwallet.ui.main.qr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.components.SingletonComponent;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrVerifyViewModel_HiltModules {
  private QrVerifyViewModel_HiltModules() {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.qr.QrVerifyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(QrVerifyViewModel vm);
  }

  @Module
  @InstallIn({SingletonComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.qr.QrVerifyViewModel";
    }
  }
}
