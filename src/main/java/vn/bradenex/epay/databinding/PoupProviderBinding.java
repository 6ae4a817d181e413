/*
 * Declares the provider popup's single public view, a RecyclerView, with no bindable variable. The
 * static inflate and bind factories go through DataBindingUtil to PoupProviderBindingImpl. The
 * list's adapter and layout manager are set on rcvProvider by the code that holds the binding,
 * since no binding expression touches it.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import vn.bradenex.epay.R;

/**
 * Binding for R.layout.poup_provider: the dropdown list (rcvProvider) that PopupProvider, PopupQuantity and PopupGroupData fill.
 */
public abstract class PoupProviderBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor from slot 1 of the mapped views.
   */
  @NonNull
  public final RecyclerView rcvProvider;

  protected PoupProviderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvProvider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvProvider = rcvProvider;
  }

  @NonNull
  public static PoupProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoupProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates poup_provider and returns the binding that the generated mapper creates for it.
    return ViewDataBinding.<PoupProviderBinding>inflateInternal(inflater, R.layout.poup_provider, root, attachToRoot, component);
  }

  @NonNull
  public static PoupProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoupProviderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of poup_provider, because the mapper picks the binding class from
    // its layout tag.
    return (PoupProviderBinding)bind(component, view, R.layout.poup_provider);
  }
}
