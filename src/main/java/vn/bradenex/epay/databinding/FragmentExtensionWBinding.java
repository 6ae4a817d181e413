/*
 * Declares the typed handle for the fragment_extension_w layout: four non-null view fields and a
 * bindable ExtensionViewModel slot. Static factories either inflate the layout or attach to a view
 * that is already inflated. Each factory without a component argument forwards to its deprecated
 * twin with DataBindingUtil's default component, and inflation or lookup happens in that twin.
 * Concrete subclasses fill the view fields through the protected constructor and implement
 * setViewModel.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.ExtensionViewModel;

public abstract class FragmentExtensionWBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerExtension;

  @NonNull
  public final FrameLayout lnExtensionType;

  @NonNull
  public final GTextView tvBankName;

  @NonNull
  public final GTextView tvSelect;

  /**
   * Holds the view model last stored by a subclass's setViewModel; getViewModel returns it, and it
   * stays null until set.
   */
  @Bindable
  protected ExtensionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * The view arguments are stored as given, without checks.
   */
  protected FragmentExtensionWBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerExtension, FrameLayout lnExtensionType, GTextView tvBankName,
      GTextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerExtension = containerExtension;
    this.lnExtensionType = lnExtensionType;
    this.tvBankName = tvBankName;
    this.tvSelect = tvSelect;
  }

  public abstract void setViewModel(@Nullable ExtensionViewModel viewModel);

  @Nullable
  public ExtensionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExtensionWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtensionWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExtensionWBinding>inflateInternal(inflater, R.layout.fragment_extension_w, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExtensionWBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtensionWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must place it.
    return ViewDataBinding.<FragmentExtensionWBinding>inflateInternal(inflater, R.layout.fragment_extension_w, null, false, component);
  }

  @NonNull
  public static FragmentExtensionWBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtensionWBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for view, and the result is cast
    // to this type.
    return (FragmentExtensionWBinding)bind(component, view, R.layout.fragment_extension_w);
  }
}
