/*
 * Exposes the three views of item_select_extension_provider (a selection image, the root
 * LinearLayout and a supplier text view) together with a Utility model slot. Callers get an
 * instance through inflate or bind, then call setModel. The concrete subclass decides how the
 * model reaches the views, while getModel just returns the last stored value.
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
import com.bradenex.model.remote.ewallet.utilities.payment.Utility;

import vn.bradenex.epay.R;

public abstract class ItemSelectExtensionProviderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSelect;

  /**
   * Held as its own field because this LinearLayout is a bound view in the layout, in addition to
   * being the root.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final GTextView tvSupplier;

  @Bindable
  protected Utility mModel;

  /**
   * Stores the three views passed in by the subclass; the model is not set here.
   */
  protected ItemSelectExtensionProviderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgSelect, LinearLayout lnRoot,
      GTextView tvSupplier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.lnRoot = lnRoot;
    this.tvSupplier = tvSupplier;
  }

  /**
   * Implementations must write mModel, since getModel reads only that field.
   */
  public abstract void setModel(@Nullable Utility model);

  @Nullable
  public Utility getModel() {
    // May be null, either before any setModel call or after setModel(null).
    return mModel;
  }

  @NonNull
  public static ItemSelectExtensionProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectExtensionProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the caller adds the view.
    return ViewDataBinding.<ItemSelectExtensionProviderBinding>inflateInternal(inflater, R.layout.item_select_extension_provider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectExtensionProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectExtensionProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemSelectExtensionProviderBinding>inflateInternal(inflater, R.layout.item_select_extension_provider, null, false, component);
  }

  public static ItemSelectExtensionProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectExtensionProviderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_select_extension_provider.
    return (ItemSelectExtensionProviderBinding)bind(component, view, R.layout.item_select_extension_provider);
  }
}
