/*
 * Declares the binding type for one row of the wallet provider list, holding the row's root, name
 * text and check image together with the ProviderTelecom they display. An instance comes from
 * inflate or bind, and the generated subclass implements setModel to store the model and schedule
 * the rebind. The one-argument factories pass the default binding component on to the two-argument
 * forms.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.common.gui.views.GTextView;
import com.bradenex.model.remote.ewallet.utilities.ProviderTelecom;
import vn.bradenex.epay.R;

/**
 * Binding for R.layout.item_provider_wallet: one telecom provider in the provider dropdown: model.name with a check on the chosen one; lnRoot takes the click.
 */
public abstract class ItemProviderWalletBinding extends ViewDataBinding {
  /**
   * All three view fields are final and are set once from the views the generated subclass finds.
   */
  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final GTextView tvName;

  @Bindable
  protected ProviderTelecom mModel;

  /**
   * The subclass passes 0 for _localFieldCount, which means no observable fields are watched.
   */
  protected ItemProviderWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgSelected, LinearLayout lnRoot, GTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelected = imgSelected;
    this.lnRoot = lnRoot;
    this.tvName = tvName;
  }

  /**
   * The call records the model as changed; the views are written on the next binding pass.
   */
  public abstract void setModel(@Nullable ProviderTelecom model);

  @Nullable
  public ProviderTelecom getModel() {
    return mModel;
  }

  @NonNull
  public static ItemProviderWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProviderWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_provider_wallet and returns its binding; when attachToRoot is false,
    // root supplies only the layout params.
    return ViewDataBinding.<ItemProviderWalletBinding>inflateInternal(inflater, R.layout.item_provider_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProviderWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProviderWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of item_provider_wallet, since the binding is looked up by this
    // layout id.
    return (ItemProviderWalletBinding)bind(component, view, R.layout.item_provider_wallet);
  }
}
