/*
 * Declares the binding type for one row of the large provider list, holding the row's root, name
 * text and check image together with the ProviderTelecom shown there. inflate or bind makes an
 * instance, and setModel, implemented by the generated subclass, stores the model and schedules
 * the views' update. The one-argument factories add the default binding component and call the
 * two-argument forms.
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
 * Binding for R.layout.item_provider_large: one telecom provider in the large dropdown: model.name with a check on the chosen one; lnRoot takes the click.
 */
public abstract class ItemProviderLargeBinding extends ViewDataBinding {
  /**
   * All three view fields are final and are set once from the views the subclass collects at
   * construction.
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
   * _localFieldCount counts observable fields the binding watches; the subclass passes 0.
   */
  protected ItemProviderLargeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgSelected, LinearLayout lnRoot, GTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelected = imgSelected;
    this.lnRoot = lnRoot;
    this.tvName = tvName;
  }

  /**
   * Implementations update the views on the next binding pass and not during this call.
   */
  public abstract void setModel(@Nullable ProviderTelecom model);

  @Nullable
  public ProviderTelecom getModel() {
    return mModel;
  }

  @NonNull
  public static ItemProviderLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProviderLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_provider_large; attachToRoot true adds the new view to root, and
    // false uses root only for layout params.
    return ViewDataBinding.<ItemProviderLargeBinding>inflateInternal(inflater, R.layout.item_provider_large, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProviderLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProviderLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of item_provider_large, since the lookup uses this
    // layout id.
    return (ItemProviderLargeBinding)bind(component, view, R.layout.item_provider_large);
  }
}
