/*
 * Registers PostOfficesFeedbackViewModel with Hilt. BindsModule maps its fully qualified class
 * name to the view model in a ViewModel map, and KeyModule adds the same name to a set of strings.
 */
package com.bradenex.sendrequireorder.orderreview.postoffice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostOfficesFeedbackViewModel_HiltModules {
  private PostOfficesFeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.orderreview.postoffice.PostOfficesFeedbackViewModel")
    public abstract ViewModel binds(PostOfficesFeedbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the key that matches BindsModule's StringKey. Changing only one of the two would
     * leave the set entry and the map entry under different names.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.orderreview.postoffice.PostOfficesFeedbackViewModel";
    }
  }
}
