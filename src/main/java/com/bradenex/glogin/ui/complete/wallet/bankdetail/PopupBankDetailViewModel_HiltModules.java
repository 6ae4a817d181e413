/*
 * Registers PopupBankDetailViewModel with Hilt's view model lookup: KeyModule contributes the
 * fully qualified class name to a set of keys, and BindsModule maps that same string to the view
 * model. A change to one string without the other would leave the key without a matching binding.
 */
package com.bradenex.glogin.ui.complete.wallet.bankdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PopupBankDetailViewModel_HiltModules {
  private PopupBankDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.glogin.ui.complete.wallet.bankdetail.PopupBankDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.glogin.ui.complete.wallet.bankdetail.PopupBankDetailViewModel")
    public abstract ViewModel binds(PopupBankDetailViewModel vm);
  }
}
