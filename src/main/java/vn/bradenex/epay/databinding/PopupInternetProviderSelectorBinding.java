/*
 * Wraps the popup_internet_provider_selector layout in typed fields for its views. The layout
 * holds two groups, each made of a LinearLayout container, a GEditText search box and a
 * SelectorRecyclerView list. One group carries the Vnpt suffix, and an ImageView and a plain View
 * separator complete the fields. The static inflate and bind factories give out the concrete
 * binding: overloads without a component use DataBindingUtil's default component and call the
 * deprecated overloads, which hand the layout id to ViewDataBinding.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GEditText;

import vn.bradenex.epay.R;
import vn.bradenex.epay.utils.view.SelectorRecyclerView;

public abstract class PopupInternetProviderSelectorBinding extends ViewDataBinding {
  /**
   * The search box of the first group. In the layout its id is edt_provider_search, not a
   * camel-case name.
   */
  @NonNull
  public final GEditText edtProviderSearch;

  /**
   * The search box in the Vnpt group, which lives inside llProviderVnpt in the layout.
   */
  @NonNull
  public final GEditText edtSearchProviderVnpt;

  /**
   * Image view with the imgBack id. Any click handling is attached by callers, not by this
   * binding.
   */
  @NonNull
  public final ImageView imgBack;

  /**
   * Container of the first group: its search box, its serviceFeeLine separator and its rcvProvider
   * list.
   */
  @NonNull
  public final LinearLayout llProvider;

  @NonNull
  public final LinearLayout llProviderVnpt;

  /**
   * List of the first group. Its adapter and items are supplied by callers.
   */
  @NonNull
  public final SelectorRecyclerView rcvProvider;

  @NonNull
  public final SelectorRecyclerView rcvProviderVnpt;

  /**
   * Plain View with the serviceFeeLine id, typed only as View because no widget methods are
   * needed.
   */
  @NonNull
  public final View serviceFeeLine;

  /**
   * The eight views arrive in field order from a subclass that has already located them in the
   * inflated tree. The field count tells the base class how many observables to track.
   */
  protected PopupInternetProviderSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GEditText edtProviderSearch, GEditText edtSearchProviderVnpt,
      ImageView imgBack, LinearLayout llProvider, LinearLayout llProviderVnpt,
      SelectorRecyclerView rcvProvider, SelectorRecyclerView rcvProviderVnpt,
      View serviceFeeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtProviderSearch = edtProviderSearch;
    this.edtSearchProviderVnpt = edtSearchProviderVnpt;
    this.imgBack = imgBack;
    this.llProvider = llProvider;
    this.llProviderVnpt = llProviderVnpt;
    this.rcvProvider = rcvProvider;
    this.rcvProviderVnpt = rcvProviderVnpt;
    this.serviceFeeLine = serviceFeeLine;
  }

  @NonNull
  public static PopupInternetProviderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInternetProviderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupInternetProviderSelectorBinding>inflateInternal(inflater, R.layout.popup_internet_provider_selector, root, attachToRoot, component);
  }

  @NonNull
  public static PopupInternetProviderSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInternetProviderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupInternetProviderSelectorBinding>inflateInternal(inflater, R.layout.popup_internet_provider_selector, null, false, component);
  }

  /**
   * Binds an existing tree of this layout, using the default component.
   */
  public static PopupInternetProviderSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupInternetProviderSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupInternetProviderSelectorBinding)bind(component, view, R.layout.popup_internet_provider_selector);
  }
}
