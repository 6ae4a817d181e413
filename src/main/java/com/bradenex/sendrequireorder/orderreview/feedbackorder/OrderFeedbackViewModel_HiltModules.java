/*
 * Registers OrderFeedbackViewModel with Hilt under its fully qualified class name. BindsModule
 * contributes the instance to a ViewModel map with that key, and KeyModule adds the name to a
 * string set.
 */
package com.bradenex.sendrequireorder.orderreview.feedbackorder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderFeedbackViewModel_HiltModules {
  private OrderFeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A Binds method needs no body, because Dagger supplies the argument as the map value. Keep
     * this key equal to KeyModule's string.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.orderreview.feedbackorder.OrderFeedbackViewModel")
    public abstract ViewModel binds(OrderFeedbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.orderreview.feedbackorder.OrderFeedbackViewModel";
    }
  }
}
