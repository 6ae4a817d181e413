/*
 * Registers the view model with Hilt in two places under the same fully qualified class name: a
 * map binding in the view model component and a string set entry in the activity-retained
 * component.
 */
package com.bradenex.shopwallet.ui.main.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = VerifyOTPViewModel.class
)
public final class VerifyOTPViewModel_HiltModules {
  /**
   * Private constructors keep these holders from being instantiated; only their static and
   * abstract declarations are used.
   */
  private VerifyOTPViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.otp.VerifyOTPViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyOTPViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("deprecation")
    public static String provide() {
      // Must match the map key in BindsModule exactly, since both entries name the same view
      // model.
      return "com.bradenex.shopwallet.ui.main.otp.VerifyOTPViewModel";
    }
  }
}
