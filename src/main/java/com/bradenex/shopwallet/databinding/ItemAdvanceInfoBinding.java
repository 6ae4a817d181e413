/*
 * Holds final references to a container, a title, a value and a divider view of the
 * item_advance_info layout, plus the static ways to get a binding for it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to deprecated siblings. The inflate
 * siblings call inflateInternal with R.layout.item_advance_info, and the bind sibling looks the
 * binding up by the same id. A subclass supplies the views to the protected constructor, the only
 * place the fields are assigned.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

/**
 * Binding for item_advance_info: the views its screen looks up.
 */
public abstract class ItemAdvanceInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llInfo;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTitle;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvValue;

  @NonNull
  public final android.view.View viewDivider;

  /**
   * The base class sizes its observed-field table from _localFieldCount; the four views are stored
   * unchanged.
   */
  protected ItemAdvanceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llInfo, com.bradenex.ui.views.GhtkTextView tvTitle, com.bradenex.ui.views.GhtkTextView tvValue, android.view.View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemAdvanceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root provides layout parameters only and the caller adds the view,
    // which suits containers that attach children themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvanceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id must map to a subclass of it.
    return ViewDataBinding.<ItemAdvanceInfoBinding>inflateInternal(inflater, R.layout.item_advance_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvanceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ItemAdvanceInfoBinding>inflateInternal(inflater, R.layout.item_advance_info, null, false, component);
  }

  public static ItemAdvanceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvanceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an item_advance_info layout, because the binding class is
    // picked from that id.
    return (ItemAdvanceInfoBinding)bind(component, view, R.layout.item_advance_info);
  }
}
