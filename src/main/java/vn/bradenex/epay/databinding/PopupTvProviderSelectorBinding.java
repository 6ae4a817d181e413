/*
 * Exposes the views of the popup_tv_provider_selector layout as typed, final fields. The field set
 * is the same as in the internet provider popup: two container, search box and list groups, one
 * suffixed Vnpt, plus an ImageView and a separator View. Only the layout id passed to
 * ViewDataBinding differs. Overloads without a component take DataBindingUtil's default component
 * and forward to the deprecated ones, and ViewDataBinding picks the concrete subclass for the
 * layout id.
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

public abstract class PopupTvProviderSelectorBinding extends ViewDataBinding {
  @NonNull
  public final GEditText edtProviderSearch;

  @NonNull
  public final GEditText edtSearchProviderVnpt;

  @NonNull
  public final ImageView imgBack;

  /**
   * Container of the first group: the edtProviderSearch box, the serviceFeeLine separator and the
   * rcvProvider list.
   */
  @NonNull
  public final LinearLayout llProvider;

  /**
   * Container of the Vnpt group, which also holds imgBack.
   */
  @NonNull
  public final LinearLayout llProviderVnpt;

  @NonNull
  public final SelectorRecyclerView rcvProvider;

  /**
   * List of the Vnpt group. Its adapter and data come from callers.
   */
  @NonNull
  public final SelectorRecyclerView rcvProviderVnpt;

  /**
   * Separator typed as a plain View, since no widget API is needed.
   */
  @NonNull
  public final View serviceFeeLine;

  /**
   * A subclass supplies the eight views already located in the tree, in field order.
   */
  protected PopupTvProviderSelectorBinding(Object _bindingComponent, View _root,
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
  public static PopupTvProviderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTvProviderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the TV popup's layout id. That id is what separates this binding from the internet
    // provider one.
    return ViewDataBinding.<PopupTvProviderSelectorBinding>inflateInternal(inflater, R.layout.popup_tv_provider_selector, root, attachToRoot, component);
  }

  @NonNull
  public static PopupTvProviderSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTvProviderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupTvProviderSelectorBinding>inflateInternal(inflater, R.layout.popup_tv_provider_selector, null, false, component);
  }

  /**
   * Wraps an already inflated tree of this layout instead of creating views.
   */
  public static PopupTvProviderSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTvProviderSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupTvProviderSelectorBinding)bind(component, view, R.layout.popup_tv_provider_selector);
  }
}
