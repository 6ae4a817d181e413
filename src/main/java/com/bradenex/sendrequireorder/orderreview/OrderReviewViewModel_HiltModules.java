/*
 * Registers OrderReviewViewModel with Hilt under its fully qualified class name. BindsModule maps
 * that key to the view model instance, and KeyModule adds the same string to a set of keys.
 */
package com.bradenex.sendrequireorder.orderreview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderReviewViewModel_HiltModules {
  private OrderReviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string KeyModule returns, since both entries name the same
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.orderreview.OrderReviewViewModel")
    public abstract ViewModel binds(OrderReviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.orderreview.OrderReviewViewModel";
    }
  }
}
