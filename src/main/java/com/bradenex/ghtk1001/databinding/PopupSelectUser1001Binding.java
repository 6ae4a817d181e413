/*
 * Holds the RecyclerView rcPopupSelectUser and the text view tvPopupSelectUserEmpty of the
 * popup_select_user_1001 layout as non-null fields. The inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one. The subclass supplies both views to the protected
 * constructor.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.ghtk1001.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class PopupSelectUser1001Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcPopupSelectUser;

  @NonNull
  public final GhtkTextView tvPopupSelectUserEmpty;

  /**
   * Takes the list first, then the text view; the subclass follows this order even though the text
   * view has the lower slot.
   */
  protected PopupSelectUser1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcPopupSelectUser, GhtkTextView tvPopupSelectUserEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcPopupSelectUser = rcPopupSelectUser;
    this.tvPopupSelectUserEmpty = tvPopupSelectUserEmpty;
  }

  @NonNull
  public static PopupSelectUser1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectUser1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectUser1001Binding>inflateInternal(inflater, R.layout.popup_select_user_1001, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectUser1001Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectUser1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSelectUser1001Binding>inflateInternal(inflater, R.layout.popup_select_user_1001, null, false, component);
  }

  public static PopupSelectUser1001Binding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectUser1001Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result; the layout id picks the binding class built for the view.
    return (PopupSelectUser1001Binding)bind(component, view, R.layout.popup_select_user_1001);
  }
}
