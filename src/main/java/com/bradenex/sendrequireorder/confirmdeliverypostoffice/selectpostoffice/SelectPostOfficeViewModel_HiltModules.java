/*
 * Registers SelectPostOfficeViewModel with Hilt's view model lookup. BindsModule enters it into a
 * string-keyed ViewModel map, and KeyModule puts the same class-name string into a key set. Both
 * strings must stay identical so that the key finds its map entry.
 */
package com.bradenex.sendrequireorder.confirmdeliverypostoffice.selectpostoffice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectPostOfficeViewModel_HiltModules {
  /**
   * Not instantiable; the class only groups the nested modules.
   */
  private SelectPostOfficeViewModel_HiltModules() {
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

    // Binds the concrete view model as ViewModel under its class-name key. The instance is built
    // by SelectPostOfficeViewModel_Factory with its repository and context.
    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.confirmdeliverypostoffice.selectpostoffice.SelectPostOfficeViewModel")
    public abstract ViewModel binds(SelectPostOfficeViewModel vm);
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

    // Adds the class-name string to a multibound Set of String; it must equal the StringKey in
    // BindsModule.
    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.confirmdeliverypostoffice.selectpostoffice.SelectPostOfficeViewModel";
    }
  }
}
