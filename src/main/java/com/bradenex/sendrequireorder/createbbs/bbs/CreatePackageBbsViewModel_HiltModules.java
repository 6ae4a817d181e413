/*
 * Registers CreatePackageBbsViewModel with Hilt's view model lookup. BindsModule places it in a
 * string-keyed ViewModel map, and KeyModule adds the matching class-name string to a key set. The
 * two literals must stay equal.
 */
package com.bradenex.sendrequireorder.createbbs.bbs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreatePackageBbsViewModel_HiltModules {
  /**
   * Not instantiable; the class only groups the nested modules.
   */
  private CreatePackageBbsViewModel_HiltModules() {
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

    // Binds the concrete view model as ViewModel under its class-name key. The instance comes from
    // CreatePackageBbsViewModel_Factory with its five dependencies.
    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.createbbs.bbs.CreatePackageBbsViewModel")
    public abstract ViewModel binds(CreatePackageBbsViewModel vm);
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

    // Contributes the class-name string to a multibound Set of String, matching the StringKey in
    // BindsModule.
    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.createbbs.bbs.CreatePackageBbsViewModel";
    }
  }
}
