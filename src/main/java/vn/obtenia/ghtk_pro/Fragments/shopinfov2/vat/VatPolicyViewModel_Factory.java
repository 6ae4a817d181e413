package vn.obtenia.ghtk_pro.Fragments.shopinfov2.vat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VatPolicyViewModel_Factory implements Factory<VatPolicyViewModel> {
  @Override
  public VatPolicyViewModel get() {
    return newInstance();
  }

  public static VatPolicyViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VatPolicyViewModel newInstance() {
    return new VatPolicyViewModel();
  }

  private static final class InstanceHolder {
    private static final VatPolicyViewModel_Factory INSTANCE = new VatPolicyViewModel_Factory();
  }
}
