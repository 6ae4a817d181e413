/*
 * Declares the provider row's five public views and a ProviderTelecom model slot. The static
 * inflate and bind factories route through DataBindingUtil to ItemTvProviderSelectorBindingImpl,
 * which fills tvName and imgSelected from the model. imgLogo, imgNext and lnRoot have no
 * expression, so any change to them is made directly by the code that holds the binding.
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
 * Binding for R.layout.item_tv_provider_selector: one TV provider: its logo (imgLogo, loaded by the adapter), model.name, a check on the chosen one and the arrow (imgNext) of a provider with a sub-list; lnRoot takes the click.
 */
public abstract class ItemTvProviderSelectorBinding extends ViewDataBinding {
  /**
   * No binding expression sets this image, so its content stays whatever was set from outside.
   */
  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * Not bound to the model. Its visibility and content are left to outside code.
   */
  @NonNull
  public final AppCompatImageView imgNext;

  /**
   * A rebind resets its visibility from model.selected, so a visibility set by hand lasts only
   * until the next model change or invalidate.
   */
  @NonNull
  public final AppCompatImageView imgSelected;

  /**
   * This is the layout root itself (slot 0 in the subclass), so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout lnRoot;

  /**
   * A rebind overwrites its text from model.name.
   */
  @NonNull
  public final GTextView tvName;

  /**
   * Written by the subclass's setModel. The getter reads it without scheduling a rebind.
   */
  @Bindable
  protected ProviderTelecom mModel;

  protected ItemTvProviderSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgLogo, AppCompatImageView imgNext, AppCompatImageView imgSelected, LinearLayout lnRoot, GTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.imgNext = imgNext;
    this.imgSelected = imgSelected;
    this.lnRoot = lnRoot;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Passing null clears the
   * name and hides the check on the next pass.
   */
  public abstract void setModel(@Nullable ProviderTelecom model);

  @Nullable
  public ProviderTelecom getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTvProviderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvProviderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_tv_provider_selector and returns the binding that the generated mapper creates
    // for it.
    return ViewDataBinding.<ItemTvProviderSelectorBinding>inflateInternal(inflater, R.layout.item_tv_provider_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvProviderSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvProviderSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The mapper chooses the class from the view's
    // layout tag.
    return (ItemTvProviderSelectorBinding)bind(component, view, R.layout.item_tv_provider_selector);
  }
}
