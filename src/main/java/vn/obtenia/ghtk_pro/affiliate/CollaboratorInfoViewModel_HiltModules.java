/*
 * Registers CollaboratorInfoViewModel with Hilt through two Dagger modules that use the same fully
 * qualified class name as their key. BindsModule puts the view model into a map of ViewModel
 * bindings under that name, and KeyModule adds the same name to a set of strings. Neither the
 * outer class nor the modules can be instantiated.
 */
package vn.obtenia.ghtk_pro.affiliate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings("deprecation")
public final class CollaboratorInfoViewModel_HiltModules {
  private CollaboratorInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("vn.obtenia.ghtk_pro.affiliate.CollaboratorInfoViewModel")
    public abstract ViewModel binds(CollaboratorInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "vn.obtenia.ghtk_pro.affiliate.CollaboratorInfoViewModel";
    }
  }
}
