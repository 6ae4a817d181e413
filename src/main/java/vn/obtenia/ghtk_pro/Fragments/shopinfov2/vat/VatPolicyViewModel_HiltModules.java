package vn.obtenia.ghtk_pro.Fragments.shopinfov2.vat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import javax.annotation.processing.Generated;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class VatPolicyViewModel_HiltModules {
  private VatPolicyViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("vn.obtenia.ghtk_pro.Fragments.shopinfov2.vat.VatPolicyViewModel")
    public abstract ViewModel binds(VatPolicyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "vn.obtenia.ghtk_pro.Fragments.shopinfov2.vat.VatPolicyViewModel";
    }
  }
}
