/*
 * Registers ComplaintImageFeedbackViewModel with Hilt. BindsModule puts the view model into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a
 * string set.
 */
package com.bradenex.sendrequireorder.orderreview.complaint;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ComplaintImageFeedbackViewModel_HiltModules {
  private ComplaintImageFeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.orderreview.complaint.ComplaintImageFeedbackViewModel")
    public abstract ViewModel binds(ComplaintImageFeedbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same key used in BindsModule's StringKey. The two must stay equal for the map
     * entry to be found by this key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.orderreview.complaint.ComplaintImageFeedbackViewModel";
    }
  }
}
