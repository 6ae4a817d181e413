/*
 * Registers SelectDateTimeViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a string-keyed map of ViewModel, and KeyModule adds the
 * same class-name string to a set of keys. Both literals are identical; changing one without the
 * other would leave a key with no matching map entry.
 */
package com.bradenex.sendrequireorder.confirmdeliverypostoffice.selectdatetime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectDateTimeViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated; it only groups the two
   * nested modules.
   */
  private SelectDateTimeViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static abstract class BindsModule {
    private BindsModule() {
    }

    // Maps the concrete view model to the ViewModel type under its class-name key. No instance is
    // created here, and the value comes from SelectDateTimeViewModel's own binding.
    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.confirmdeliverypostoffice.selectdatetime.SelectDateTimeViewModel")
    public abstract ViewModel binds(SelectDateTimeViewModel vm);
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Contributes the class-name string to a multibound Set of String; it must equal the StringKey
    // used in BindsModule.
    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.confirmdeliverypostoffice.selectdatetime.SelectDateTimeViewModel";
    }
  }
}
